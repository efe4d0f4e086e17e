/*
 * Holds an event time, a media format and a decoder reuse evaluation so that they can be delivered
 * later to each listener of a listener set. invoke casts the listener to AnalyticsListener and
 * hands it, together with the stored values, to one of two static DefaultAnalyticsCollector
 * methods.
 */
package unnamed;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class ListenerEventDispatch implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation decoderReuseEvaluation;
    public final int eventType;

    public ListenerEventDispatch(AnalyticsListener.EventTime eventTime, Format format,
                                 DecoderReuseEvaluation decoderReuseEvaluation, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.format = format;
        this.decoderReuseEvaluation = decoderReuseEvaluation;
    }

    @Override
    public void invoke(Object obj) {
        // Only 0 selects the first method; every other eventType value, including a negative one,
        // goes to the default branch.
        switch (eventType) {
            case 0:
                DefaultAnalyticsCollector.U(this.eventTime, this.format, this.decoderReuseEvaluation, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.m(this.eventTime, this.format, this.decoderReuseEvaluation, (AnalyticsListener) obj);
                break;
        }
    }
}
