// Stand-in for an obfuscated internal of the Sentry crash SDK (not served by any registry): only the members this code calls.
package io.sentry.android.replay.capture;

import io.sentry.h6;

public class g {
    public h6 r;

    public int i() {
        return 0;
    }

    public void k(int segmentId) {
    }
}
