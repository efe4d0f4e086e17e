// Stand-in for an IAB Open Measurement SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    /** Puts value under key, leaving the object as it was when that fails. */
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // the key is null or the value a number JSON can't hold
        }
    }
}
