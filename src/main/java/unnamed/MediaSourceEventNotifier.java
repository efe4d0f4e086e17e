/*
 * Static entry points mirroring the MediaSourceEventListener callbacks for load started,
 * completed, canceled and failed, upstream discards and downstream format changes, each taking the
 * listener, window index and media period first. Every body is empty, so a call returns without
 * touching the listener or any argument.
 */
package unnamed;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

public abstract class MediaSourceEventNotifier {
    public static void notifyDownstreamFormatChanged(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    public static void notifyLoadCanceled(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void notifyLoadCompleted(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * Adds the IOException and a canceled flag to the load-event parameters its siblings take.
     */
    public static void notifyLoadError(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    public static void notifyLoadStarted(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void notifyUpstreamDiscarded(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }
}
