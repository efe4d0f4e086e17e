// Stand-in for the Digital Turbine Ignite SDK's version reader (not served by any registry): only the members this code calls.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionParser {
    /** The "version" entry of the service's answer; a missing entry throws. */
    public static Flag parse(JSONObject json) throws JSONException {
        return new Flag(true, json.getString("version"));
    }
}
