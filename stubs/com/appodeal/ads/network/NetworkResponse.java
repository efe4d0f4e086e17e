// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.network;

import org.json.JSONObject;

public abstract class NetworkResponse {

    public static final class JsonResult extends NetworkResponse {
        public final JSONObject json;

        public JsonResult(JSONObject json) {
            this.json = json;
        }
    }
}
