// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer;

public class ExoPlayerImplInternal {

    public static class PlaybackInfoUpdate {
    }

    public static b b(ExoPlayerImplInternal target, unnamed.PeriodInfo info, long rendererPositionOffsetUs) {
        return null;
    }

    public static void c(ExoPlayerImplInternal target, PlayerMessage playerMessage) {
    }
}
