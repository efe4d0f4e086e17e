// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.publisher;

public class AdEventTracker {
    // A com.moloco.sdk.internal.services.events.EventUrlService.
    public Object eventUrlService;
    public final BUrlTracker bUrlTracker = new BUrlTracker();

    public static class BUrlTracker {
        public final Transport transport = new Transport();
    }

    public static class Transport {
        // No tracking server is reachable here: nothing is sent.
        public void send(String url) {
        }
    }
}
