// Stand-in for an obfuscated internal of the Sentry crash SDK (not served by any registry): only the members this code calls.
package io.sentry.android.replay;

import java.io.File;

// A recorded replay frame: its screenshot, timestamp and screen name.
public class i {
    public File a;
    public long b;
    public String c;
}
