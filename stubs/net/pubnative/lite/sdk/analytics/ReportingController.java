// Stand-in for the Verve (PubNative) ad SDK (not served by any registry): only the members this code calls.
package net.pubnative.lite.sdk.analytics;

import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;

public class ReportingController {

    public static void b(ReportingController target, ReportingEvent reportingEvent) {
    }

    public static void a(ReportingController target, ReportingTracker reportingTracker) {
    }
}
