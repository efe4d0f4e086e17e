// Stand-in for an obfuscated internal of the Sentry crash SDK (not served by any registry): only the members this code calls.
package io.sentry.android.replay.capture;

import java.io.File;
import java.util.Date;

public class j {
    public Segment a;

    // The recorded segment: its start time (v) and video file (q).
    public static class Segment {
        public Date v;
        public File q;
    }
}
