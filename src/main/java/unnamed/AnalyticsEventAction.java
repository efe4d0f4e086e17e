/*
 * Delivers a float value and a payload to one of four listener types, with eventType choosing the
 * call, so one class serves the listener sets of several player libraries.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventAction
        implements com.yandex.mobile.ads.impl.cp0.a, com.google.android.exoplayer2.util.ListenerSet.Event,
        io.bidmachine.media3.common.util.ListenerSet.Event, ListenerSet.Event {

    /**
     * Passed as the volume to onVolumeChanged in the androidx and ExoPlayer branches.
     */
    public final float speed;
    public final int eventType;

    public final Object payload;

    public AnalyticsEventAction(Object payload, float speed, int eventType) {
        this.eventType = eventType;
        this.payload = payload;
        this.speed = speed;
    }

    @Override
    public final void invoke(Object listener) {
        // eventType 0 targets the androidx media3 listener, 1 the io.bidmachine media3 listener
        // and 2 the ExoPlayer 2 listener, and any other value falls to the yandex branch. Payload
        // and listener must match the chosen branch, or the casts throw ClassCastException.
        switch (eventType) {
            case 0:
                ((AnalyticsListener) listener).onVolumeChanged((AnalyticsListener.EventTime) payload, speed);
                return;
            case 1:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.S((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) payload, speed, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
            case 2:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).onVolumeChanged((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) payload, speed);
                return;
            default:
                com.yandex.mobile.ads.impl.sx.P((com.yandex.mobile.ads.impl.tc.a) payload, speed, (com.yandex.mobile.ads.impl.tc) listener);
        }
    }

}
