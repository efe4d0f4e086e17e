/*
 * Listener-set event that carries an event time, an int and two longs, and on each invoke forwards
 * them with the listener to a static DefaultAnalyticsCollector method chosen by type: 0 calls d0,
 * and any other value calls W.
 */
package unnamed;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int type;
    public final int param;
    public final long firstValue;
    public final long secondValue;
    public final AnalyticsListener.EventTime eventTime;

    /**
     * The type comes last in the argument list but is what invoke switches on; both longs keep
     * their argument order when forwarded.
     */
    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, int param, long firstValue, long secondValue, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.param = param;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.d0(this.eventTime, this.param, this.firstValue, this.secondValue, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.W(this.eventTime, this.param, this.firstValue, this.secondValue, (AnalyticsListener) obj);
                return;
        }
    }
}
