// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import org.json.JSONArray;

public class NetworkRequest {
    public JSONArray jsonBody;

    public NetworkRequest(String endpoint, String path, RequestConfig config, RequestScheduler scheduler,
            RequestCallback callback, EventTracker eventTracker) {
    }

    public NetworkRequest(String endpoint, String path, RequestConfig config, RequestScheduler scheduler,
            RequestCallback callback, EventTracker eventTracker, int variant) {
    }

    public RequestData createRequest() throws Exception {
        return null;
    }

    public ParsedResponse parseResponse(HttpResponse response) {
        return null;
    }

    public void afterRequest() {
    }
}
