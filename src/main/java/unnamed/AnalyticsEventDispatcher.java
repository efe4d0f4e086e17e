/*
 * Holds one event's payload and two ints so a single object can serve as the event for four
 * listener interfaces from different player and ad libraries. invoke picks the call by eventType
 * and casts both the payload and the listener to that library's types.
 */
package unnamed;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher implements ListenerSet.Event,
        com.google.android.exoplayer2.util.ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event,
        com.yandex.mobile.ads.impl.cp0.a {
    public final int eventType;
    public final Object payload;
    /**
     * Despite the names, eventTypes 1 and 2 pass windowIndex and mediaPeriodIndex on as the new
     * surface width and height.
     */
    public final int windowIndex;
    public final int mediaPeriodIndex;

    public AnalyticsEventDispatcher(Object payload, int windowIndex, int mediaPeriodIndex, int eventType) {
        this.eventType = eventType;
        this.payload = payload;
        this.windowIndex = windowIndex;
        this.mediaPeriodIndex = mediaPeriodIndex;
    }

    @Override
    public final void invoke(Object obj) {
        // obj must match eventType: 0 expects a bidmachine AnalyticsListener, 1 an ExoPlayer 2
        // listener, 2 an androidx media3 listener and any other value a Yandex tc.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.n((AnalyticsListener.EventTime) this.payload, this.windowIndex,
                        this.mediaPeriodIndex, (AnalyticsListener) obj);
                return;
            case 1:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onSurfaceSizeChanged(
                        (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.payload,
                        this.windowIndex, this.mediaPeriodIndex);
                return;
            case 2:
                ((androidx.media3.exoplayer.analytics.AnalyticsListener) obj).onSurfaceSizeChanged(
                        (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.payload,
                        this.windowIndex, this.mediaPeriodIndex);
                return;
            default:
                com.yandex.mobile.ads.impl.sx.v((com.yandex.mobile.ads.impl.tc.a) this.payload, this.windowIndex,
                        this.mediaPeriodIndex, (com.yandex.mobile.ads.impl.tc) obj);
                return;
        }
    }
}
