package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

/**
 * ExoPlayer.Builder's analytics-collector function (set by its constructor or by
 * setAnalyticsCollector): whatever the clock, it gives the collector it was made with.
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
                return this.analyticsCollector;
            default:
                return this.analyticsCollector;
        }
    }
}
