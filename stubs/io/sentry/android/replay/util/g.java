// Stand-in for an obfuscated internal of the Sentry crash SDK (not served by any registry): only the members this code calls.
package io.sentry.android.replay.util;

// A text layout as the session replay reads it.
public interface g {
    Integer c();

    int d(int line);

    int e(int line);

    float a(int line, int offset);

    int getLineBottom(int line);

    int getLineCount();

    int getLineStart(int line);

    int getLineTop(int line);
}
