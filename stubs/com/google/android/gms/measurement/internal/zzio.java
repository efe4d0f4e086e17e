// Stand-in for the Google Analytics for Firebase measurement service, under its obfuscated name (not served by any registry): only its log channels.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzio {
    private final Monitor monitor = new Monitor();

    /** The service's log monitor. */
    public Monitor zzaW() {
        return monitor;
    }

    public static final class Monitor {
        private final Channel error = new Channel(Log.ERROR);
        private final Channel warning = new Channel(Log.WARN);

        /** The error channel. */
        public Channel zze() {
            return error;
        }

        /** The warning channel. */
        public Channel zzk() {
            return warning;
        }
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        /** Logs message on this channel. */
        public void zza(String message) {
            Log.println(priority, "FA", String.valueOf(message));
        }
    }
}
