// Stand-in for the Appodeal ad SDK's click tracking listener (not served by any registry): only the members this code calls.
package com.appodeal.ads.unified;

import org.json.JSONObject;

public interface UnifiedAdCallbackClickTrackListener {
    void onTrackError();

    default void onTrackSuccess(JSONObject response) {
    }
}
