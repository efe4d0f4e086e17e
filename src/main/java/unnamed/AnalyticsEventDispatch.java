package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Holds a listener call's arguments until invoked. Kind 0 routes to one collector helper and any
 * other kind to the other.
 */
public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;
    public final long durationMs;

    /**
     * Argument order differs from field order: i2 is the window index, and the last int is the
     * kind.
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
                DefaultAnalyticsCollector.O(eventTime, this.windowIndex, this.positionMs, j, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.d0(eventTime, this.windowIndex, this.positionMs, j, analyticsListener);
                return;
        }
    }
}
