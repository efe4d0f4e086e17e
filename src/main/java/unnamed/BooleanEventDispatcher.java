package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class BooleanEventDispatcher implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final boolean flag;

    /**
     * Always eventType 1. The other constructor takes the flag before the index.
     */
    public BooleanEventDispatcher(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.eventType = 1;
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.flag = z;
    }

    public BooleanEventDispatcher(AnalyticsListener.EventTime eventTime, boolean z, int i, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.flag = z;
        this.windowIndex = i;
    }

    @Override
    public final void invoke(Object obj) {
        // 0 runs E, 1 runs v and any other value runs N, each with the same time, index, flag and
        // listener.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.E(this.eventTime, this.windowIndex, this.flag, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.v(this.eventTime, this.windowIndex, this.flag, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.N(this.eventTime, this.windowIndex, this.flag, (AnalyticsListener) obj);
                return;
        }
    }
}
