// Stand-in for the media source list in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer;

import android.util.Pair;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import java.io.IOException;

public final class MediaSourceList {

    // Forwards load events of one media source; the events are not modelled.
    public static final class a {

        public static void l(a owner, Pair mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        }

        public static void e(a owner, Pair mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        }

        public static void j(a owner, Pair mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        }

        public static void k(MediaSourceList.a target, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean flag) {
        }
    }
}
