/*
 * ListenerSet event that carries a bidmachine media3 EventTime. invoke casts each listener to
 * AnalyticsListener and passes the time and the listener to one of six static
 * DefaultAnalyticsCollector methods: O, g0, Z, x and K for kinds 0 to 4, and V for any other kind.
 * The same EventTime goes to every listener the set invokes this event for.
 */
package unnamed;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.O(eventTime, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.g0(eventTime, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.Z(eventTime, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.x(eventTime, analyticsListener);
                return;
            case 4:
                DefaultAnalyticsCollector.K(eventTime, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.V(eventTime, analyticsListener);
                return;
        }
    }
}
