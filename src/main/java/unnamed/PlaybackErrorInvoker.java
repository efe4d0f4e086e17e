package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * A listener event that reports the stored playback error to each AnalyticsListener.
 */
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
                DefaultAnalyticsCollector.i(eventTime, playbackException, analyticsListener);
                return;
            // Every kind other than 0 takes this branch.
            default:
                DefaultAnalyticsCollector.k0(eventTime, playbackException, analyticsListener);
                return;
        }
    }
}
