/*
 * Defers one AnalyticsListener callback that takes an event time, an int and two longs, until a
 * ListenerSet calls invoke with each listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Holds a listener call's arguments until invoked. Kind 0 reports an audio underrun and any other
 * kind a bandwidth estimate.
 */
public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;
    public final long durationMs;

    /**
     * The kind comes last in the argument list, after the int and the two longs.
     */
    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int i2, long j, long j2, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.windowIndex = i2;
        this.positionMs = j;
        this.durationMs = j2;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = this.eventTime;
        long j = this.durationMs;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (this.kind) {
            case 0:
                // Whatever the field names say, the int and the two longs go out in constructor
                // order: for an underrun they are the buffer size, the buffer size in ms and the
                // ms since the last feed.
                analyticsListener.onAudioUnderrun(eventTime, this.windowIndex, this.positionMs, j);
                return;
            default:
                analyticsListener.onBandwidthEstimate(eventTime, this.windowIndex, this.positionMs, j);
                return;
        }
    }
}
