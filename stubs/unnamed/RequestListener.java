// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import org.json.JSONObject;

/** Hears how a tracking request ended. */
public interface RequestListener {
    void onResponse(TrackingRequest request, JSONObject response);

    void onError(TrackingRequest request, RequestError error);
}
