// Stand-in for the Mintegral ad SDK's report event, under its obfuscated name (not served by any registry): only the members this code calls.
package com.mbridge.msdk.foundation.same.report;

public final class l {
    /** The event key the report is filed under. */
    public final String key;

    private l(String key) {
        this.key = key;
    }

    /** A builder for a report under key. */
    public static Builder b(String key) {
        return new Builder(key);
    }

    public static final class Builder {
        private final String key;

        Builder(String key) {
            this.key = key;
        }

        /** Builds the report. */
        public l a() {
            return new l(key);
        }
    }
}
