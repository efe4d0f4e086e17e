/*
 * Delivers one int-valued analytics event to a listener. invoke casts the listener to
 * AnalyticsListener and passes the stored event time and value to one of six static
 * DefaultAnalyticsCollector methods, chosen by eventType.
 */
package unnamed;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class IntEventDispatch implements ListenerSet.Event {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    /**
     * Arguments come in the order event time, value, type, unlike the order of the fields.
     */
    public IntEventDispatch(AnalyticsListener.EventTime eventTime, int value, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object listener) {
        switch (eventType) {
            case 0:
                // A listener that does not implement AnalyticsListener throws ClassCastException
                // at the cast.
                DefaultAnalyticsCollector.i0(eventTime, value, (AnalyticsListener) listener);
                break;

            case 1:
                DefaultAnalyticsCollector.u(eventTime, value, (AnalyticsListener) listener);
                break;

            case 2:
                DefaultAnalyticsCollector.E(eventTime, value, (AnalyticsListener) listener);
                break;

            case 3:
                DefaultAnalyticsCollector.e0(eventTime, value, (AnalyticsListener) listener);
                break;

            case 4:
                DefaultAnalyticsCollector.g(eventTime, value, (AnalyticsListener) listener);
                break;

            // Any type outside 0 to 4, negatives included, goes to q0.
            default:
                DefaultAnalyticsCollector.q0(eventTime, value, (AnalyticsListener) listener);
                break;
        }
    }
}
