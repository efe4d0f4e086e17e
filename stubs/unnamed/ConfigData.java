// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import org.json.JSONObject;

public class ConfigData {
    public ConfigData(JSONObject config) {
    }
}
