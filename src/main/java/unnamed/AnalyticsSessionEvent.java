package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Replays one session event to each listener. kind picks the collector method.
 */
public final class AnalyticsSessionEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String sessionId;

    public AnalyticsSessionEvent(AnalyticsListener.EventTime eventTime, String str, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.sessionId = str;
    }

    /**
     * All listeners get the same eventTime and sessionId, captured at construction.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = this.sessionId;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.q(this.eventTime, str, analyticsListener);
                return;
            }
            // Every kind except 0 goes to q0.
            default: {
                String str2 = this.sessionId;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.q0(this.eventTime, str2, analyticsListener2);
                return;
            }
        }
    }
}
