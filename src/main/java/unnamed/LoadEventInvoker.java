/*
 * Holds one media load event for a ListenerSet: the event time, load info and media data. On
 * invoke it passes them, with the listener, to one of three static DefaultAnalyticsCollector
 * methods chosen by kind.
 */
package unnamed;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public final class LoadEventInvoker implements ListenerSet.Event {
    /**
     * 0 and 1 pick their own targets. Every other value, negative ones included, takes the default
     * branch.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadEventInvoker(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        switch (i) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.s0(this.eventTime, this.loadEventInfo, mediaLoadData, analyticsListener);
                return;
            case 1:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.N(this.eventTime, this.loadEventInfo, mediaLoadData, analyticsListener2);
                return;
            default:
                AnalyticsListener analyticsListener3 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.m0(this.eventTime, this.loadEventInfo, mediaLoadData, analyticsListener3);
                return;
        }
    }
}
