// Stand-in for the preloading media source in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.source.preload;

import io.bidmachine.media3.common.Timeline;

public final class PreloadMediaSource {

    public interface PreloadControl {
    }

    public static void b(PreloadMediaSource target, Timeline timeline) {
    }
}
