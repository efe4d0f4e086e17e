/*
 * Packs the arguments of one of six callbacks into a Runnable: five object slots, a boolean and a
 * kind, cast back to that method's parameter types when run. Kind 0 calls the bidmachine
 * EventDispatcher.a, and kinds 1 and 2 call lambda$loadError$3 on ExoPlayer's and androidx
 * media3's EventDispatcher through PrivateCall. Kind 3 calls MediaSourceList.a.k, kind 4
 * SendBeaconWorkerImpl.c, and any other kind wt0.a.d. A slot whose stored type does not fit the
 * kind fails with ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.util.Pair;

import com.yandex.android.beacon.SendBeaconWorkerImpl;
import com.yandex.android.net.CookieStorage;

import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

public final class LoadEventRunnable implements Runnable {
    public final int kind;
    /**
     * First argument: the dispatcher, source-list entry or worker the call is made for.
     */
    public final Object owner;
    /**
     * Second argument; a Pair for kind 3 and a Uri for kind 4, so the name fits only the media
     * kinds.
     */
    public final Object listener;
    /**
     * Third argument; a Map for kind 4.
     */
    public final Object eventInfo;
    /**
     * Fourth argument; a CookieStorage for kind 4.
     */
    public final Object loadData;
    /**
     * Fifth argument: an IOException for every kind except 4, which takes a JSONObject.
     */
    public final Object extra;
    /**
     * Passed as the last, boolean argument of every call.
     */
    public final boolean flag;

    public LoadEventRunnable(Object owner, Object listener, Object eventInfo, Object loadData, Object extra, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
        this.eventInfo = eventInfo;
        this.loadData = loadData;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object loadData = this.loadData;
        Object eventInfo = this.eventInfo;
        Object listener = this.listener;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                MediaSourceEventListener.EventDispatcher.a((MediaSourceEventListener.EventDispatcher) owner, (MediaSourceEventListener) listener, (LoadEventInfo) eventInfo, (MediaLoadData) loadData, (IOException) extra, this.flag);
                return;
            case 1:
                // The dispatcher doubles as receiver and the Class array mirrors the method's
                // parameter list, ending with boolean.class for flag.
                PrivateCall.call(com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.class, "lambda$loadError$3", (com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher) owner, new Class<?>[] {com.google.android.exoplayer2.source.MediaSourceEventListener.class, com.google.android.exoplayer2.source.LoadEventInfo.class, com.google.android.exoplayer2.source.MediaLoadData.class, java.io.IOException.class, boolean.class}, (com.google.android.exoplayer2.source.MediaSourceEventListener) listener, (com.google.android.exoplayer2.source.LoadEventInfo) eventInfo, (com.google.android.exoplayer2.source.MediaLoadData) loadData, (IOException) extra, this.flag);
                return;
            case 2:
                PrivateCall.call(androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.class, "lambda$loadError$3", (androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher) owner, new Class<?>[] {androidx.media3.exoplayer.source.MediaSourceEventListener.class, androidx.media3.exoplayer.source.LoadEventInfo.class, androidx.media3.exoplayer.source.MediaLoadData.class, java.io.IOException.class, boolean.class}, (androidx.media3.exoplayer.source.MediaSourceEventListener) listener, (androidx.media3.exoplayer.source.LoadEventInfo) eventInfo, (androidx.media3.exoplayer.source.MediaLoadData) loadData, (IOException) extra, this.flag);
                return;
            case 3:
                MediaSourceList.a.k((MediaSourceList.a) owner, (Pair) listener, (LoadEventInfo) eventInfo, (MediaLoadData) loadData, (IOException) extra, this.flag);
                return;
            case 4:
                SendBeaconWorkerImpl.c((SendBeaconWorkerImpl) owner, (Uri) listener, (Map) eventInfo, (CookieStorage) loadData, (JSONObject) extra, this.flag);
                return;
            default:
                com.yandex.mobile.ads.impl.wt0.a.d((com.yandex.mobile.ads.impl.wt0.a) owner, (com.yandex.mobile.ads.impl.wt0) listener, (com.yandex.mobile.ads.impl.gp0) eventInfo, (com.yandex.mobile.ads.impl.lt0) loadData, (IOException) extra, this.flag);
                return;
        }
    }
}
