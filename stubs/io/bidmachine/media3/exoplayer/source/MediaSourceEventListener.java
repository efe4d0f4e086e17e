// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.source;

import java.io.IOException;

public class MediaSourceEventListener {

    public static class EventDispatcher {

        public static void e(MediaSourceEventListener.EventDispatcher target, MediaSourceEventListener mediaSourceEventListener, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        }

        public static void a(MediaSourceEventListener.EventDispatcher target, MediaSourceEventListener mediaSourceEventListener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean flag) {
        }
    }
}
