/*
 * Listener-set event holding an event time and one long value; invoke casts the given object to
 * AnalyticsListener and passes all three to a DefaultAnalyticsCollector method picked by type: 0
 * to c, 1 to i, 2 to M, and anything else to l.
 */
package unnamed;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsLongEvent implements ListenerSet.Event {
    public final int type;
    public final long value;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsLongEvent(AnalyticsListener.EventTime eventTime, int type, long value) {
        this.type = type;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        // The cast throws ClassCastException if the listener set hands over an object that is not
        // an AnalyticsListener.
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.c(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.i(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.M(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.l(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
        }
    }
}
