/*
 * Reports the stored PlaybackException with its event time to each androidx media3
 * AnalyticsListener the event is invoked for: kind 0 calls onPlayerError, any other kind
 * onPlayerErrorChanged.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PlaybackErrorInvoker implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public PlaybackErrorInvoker(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        PlaybackException playbackException = this.error;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (kind) {
            case 0:
                analyticsListener.onPlayerError(eventTime, playbackException);
                return;
            default:
                analyticsListener.onPlayerErrorChanged(eventTime, playbackException);
                return;
        }
    }
}
