// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.drm;

import io.bidmachine.media3.common.Format;

public class DefaultDrmSessionManager {

    public static class c {

        public static void b(DefaultDrmSessionManager.c target, Format format) {
        }
    }

}
