package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;

/**
 * Selector 0 routes to Builder.t and any other value to Builder.g. Both get the collector and the
 * argument cast to Clock, so a non-Clock argument throws ClassCastException.
 */
public final class AnalyticsClockFunction implements ValueMapper {
    public final int selector;
    public final AnalyticsCollector analyticsCollector;

    public AnalyticsClockFunction(AnalyticsCollector analyticsCollector, int selector) {
        this.selector = selector;
        this.analyticsCollector = analyticsCollector;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return ExoPlayer.Builder.t(this.analyticsCollector, (Clock) obj);
            default:
                return ExoPlayer.Builder.g(this.analyticsCollector, (Clock) obj);
        }
    }
}
