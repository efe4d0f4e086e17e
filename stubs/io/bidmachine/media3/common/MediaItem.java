// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class MediaItem {

    /**
     * Both methods give null in this stub, while media3 writes the configuration to a bundle and
     * reads it back.
     */
    public static class SubtitleConfiguration {

        public Object toBundle() {
            return null;
        }

        public static Object fromBundle(Bundle bundle) {
            return null;
        }
    }
}
