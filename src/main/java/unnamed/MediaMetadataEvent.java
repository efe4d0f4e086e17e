/*
 * Delivers a MediaMetadata change to one analytics listener. invoke casts the listener to
 * AnalyticsListener and passes the event time and metadata to either j0 or e of
 * DefaultAnalyticsCollector, as kind decides.
 */
package unnamed;

import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class MediaMetadataEvent implements ListenerSet.Event {
    public final int kind; // 0 forwards to j0, anything else to e
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    /**
     * kind comes last among the arguments, though it is declared first among the fields.
     */
    public MediaMetadataEvent(AnalyticsListener.EventTime eventTime, MediaMetadata metadata, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object listener) {
        if (kind == 0) {
            DefaultAnalyticsCollector.j0(eventTime, metadata, (AnalyticsListener) listener);
        } else {
            DefaultAnalyticsCollector.e(eventTime, metadata, (AnalyticsListener) listener);
        }
    }
}
