package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Delivers a decoder event, with its format and reuse evaluation, to an analytics listener. kind 0
 * reports an audio input format change and any other value a video one.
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
                ((AnalyticsListener) analyticsListener).onAudioInputFormatChanged(eventTime, format, evaluation);
                return;
            default:
                ((AnalyticsListener) analyticsListener).onVideoInputFormatChanged(eventTime, format, evaluation);
        }
    }

}
