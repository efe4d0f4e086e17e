// Stand-in for the analytics listener in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.analytics;

public interface AnalyticsListener {

    final class EventTime {
    }
}
