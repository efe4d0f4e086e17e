// Stand-in for the Appodeal SDK's default HTTP client (not served by any registry): only the members this code calls.
package com.appodeal.ads.network.httpclients;

import com.appodeal.ads.adapters.iab.utils.RequestPayload;
import com.appodeal.ads.network.HttpClient;
import com.appodeal.ads.network.NetworkResponseHandler;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class DefaultHttpClient implements HttpClient {

    // The suspend enqueue (a Result-returning function): no ad server exists here, so every request fails.
    public Object enqueue_tZkwj4A(HttpClient.Method method, String url, RequestPayload payload, long timeout,
            long retryDelay, Object headers, boolean useGzip, NetworkResponseHandler handler,
            Continuation<?> continuation) {
        return ResultKt.createFailure(new java.io.IOException("no ad server: " + url));
    }
}
