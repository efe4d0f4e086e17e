// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import org.json.JSONObject;

public class ParsedResponse {
    public ParsedResponse(JSONObject value, RequestError error) {
    }
}
