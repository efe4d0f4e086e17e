// Stand-in for the Appodeal SDK's response handler type (not served by any registry).
package com.appodeal.ads.network;

public interface NetworkResponseHandler {
    // Reads the response body as JSON.
    NetworkResponseHandler ParseToJson = new NetworkResponseHandler() {
    };
}
