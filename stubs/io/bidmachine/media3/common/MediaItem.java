// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.common;

public class MediaItem {

    public static Object SubtitleConfiguration;

    public static class SubtitleConfiguration {

        public static Object toBundle() {
            return null;
        }
    }
}
