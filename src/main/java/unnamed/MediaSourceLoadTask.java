/*
 * A Runnable that, when run, forwards one load event to a static method on its MediaSourceList.a
 * owner. The event carries a period id, a LoadEventInfo and a MediaLoadData, and kind picks the
 * method.
 */
package unnamed;

import android.util.Pair;

import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public final class MediaSourceLoadTask implements Runnable {

    public final int kind;

    public final MediaSourceList.a owner;
    /**
     * A Pair passed unchanged as the second argument of the chosen call.
     */
    public final Pair mediaPeriodId;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public MediaSourceLoadTask(MediaSourceList.a owner, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.kind = i;
        this.owner = owner;
        mediaPeriodId = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // kind 0 calls l, 1 calls e and any other value calls j. All three receive the same four
        // arguments.
        switch (kind) {
            case 0:
                MediaSourceList.a.l(owner, mediaPeriodId, loadEventInfo, mediaLoadData);
                return;
            case 1:
                MediaSourceList.a.e(owner, mediaPeriodId, loadEventInfo, mediaLoadData);
                return;
            default:
                MediaSourceList.a.j(owner, mediaPeriodId, loadEventInfo, mediaLoadData);
        }
    }

}
