/*
 * Carries the data of one decoder-initialized analytics event so a ListenerSet can replay it on
 * each registered AnalyticsListener through invoke. eventType picks audio (0) or video (any other
 * value), and each delivery calls the three-argument overload before the four-argument one.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final long durationMs;
    public final String message;
    public final long positionMs;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, String str, long positionMs, long durationMs, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.message = str;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void invoke(Object obj) {
        // Only 0 selects audio; 1, -1 or any other value falls to the video branch. positionMs
        // fills the last argument of both overloads, and durationMs comes before it in the
        // four-argument call.
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onAudioDecoderInitialized(this.eventTime, this.message, this.positionMs);
                ((AnalyticsListener) obj).onAudioDecoderInitialized(this.eventTime, this.message, this.durationMs, this.positionMs);
                return;
            default:
                ((AnalyticsListener) obj).onVideoDecoderInitialized(this.eventTime, this.message, this.positionMs);
                ((AnalyticsListener) obj).onVideoDecoderInitialized(this.eventTime, this.message, this.durationMs, this.positionMs);
                return;
        }
    }
}
