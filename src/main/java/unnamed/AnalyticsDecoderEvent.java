package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Delivers a decoder event, with its format and reuse evaluation, to an analytics listener. kind 0
 * uses one collector handler and any other value the second.
 */
public final class AnalyticsDecoderEvent implements ListenerSet.Event {

    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderReuseEvaluation evaluation;
    public final Format format;

    public AnalyticsDecoderEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object analyticsListener) {
        // The listener must be an AnalyticsListener, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.C(eventTime, format, evaluation, (AnalyticsListener) analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.o(eventTime, format, evaluation, (AnalyticsListener) analyticsListener);
        }
    }

}
