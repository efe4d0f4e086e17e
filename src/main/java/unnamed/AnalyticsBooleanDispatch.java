/*
 * Captures an event time, a boolean and a kind so a listener notification can be queued in a
 * ListenerSet and delivered later. For each listener it receives, invoke casts it to
 * AnalyticsListener and passes the event time, the flag and the listener to one of four static
 * DefaultAnalyticsCollector methods chosen by kind.
 */
package unnamed;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsBooleanDispatch implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    /**
     * The kind sits between the event time and the flag here, unlike the field order.
     */
    public AnalyticsBooleanDispatch(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.kind = i;
        this.eventTime = eventTime;
        this.flag = z;
    }

    @Override
    public final void invoke(Object obj) {
        boolean z = this.flag;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.G(eventTime, z, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.r(eventTime, z, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.X(eventTime, z, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.k0(eventTime, z, analyticsListener);
                return;
        }
    }
}
