// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class VastTracker {
    public final HttpRequest httpRequest = new HttpRequest();

    public static class HttpRequest {
        // Sends a tracking request; nothing is sent here.
        public void send(String url) {
        }
    }
}
