// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.source.ads;

import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import java.io.IOException;

public class AdsMediaSource {

    public static class b {

        public static void b(AdsMediaSource.b target, MediaSource.MediaPeriodId mediaPeriodId, IOException iOException) {
        }

        public static void a(AdsMediaSource.b target, MediaSource.MediaPeriodId mediaPeriodId) {
        }
    }


    public static class c {

        public static void a(AdsMediaSource.c target, AdPlaybackState adPlaybackState) {
        }
    }

}
