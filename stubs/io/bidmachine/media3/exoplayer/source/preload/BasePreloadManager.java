// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.source.preload;

import io.bidmachine.media3.exoplayer.source.MediaSource;

public class BasePreloadManager {

    public static void a(BasePreloadManager target, MediaSource mediaSource) {
    }
}
