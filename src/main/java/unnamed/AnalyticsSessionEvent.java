/*
 * Holds an event time and a string for one ListenerSet event and passes both to each listener the
 * set dispatches it to.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Replays one decoder-released event to each listener. kind 0 reports the audio decoder, any other
 * kind the video decoder.
 */
public final class AnalyticsSessionEvent implements ListenerSet.Event {
    /**
     * Only 0 is singled out, so any other value, negative ones included, takes the video path.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String sessionId;

    public AnalyticsSessionEvent(AnalyticsListener.EventTime eventTime, String str, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.sessionId = str;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = this.sessionId;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onAudioDecoderReleased(this.eventTime, str);
                return;
            }
            default: {
                String str2 = this.sessionId;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.onVideoDecoderReleased(this.eventTime, str2);
                return;
            }
        }
    }
}
