// Stand-in for Firebase Messaging's notification parameters (not served by any registry): only the members this code
// calls, read from the message's data bundle.
package unnamed;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

public final class PushParams {
    public final Bundle data;

    public PushParams(Bundle data) {
        this.data = data;
    }

    public String getString(String key) {
        // Firebase's notification parameters also fall back from a missing "gcm.n." key to its
        // "gcm.notification." form; this stub reads only the exact key.
        return data.getString(key);
    }

    /** The string resource name given for the key ("<key>_loc_key"), or null. */
    public String getLocalizationKey(String key) {
        return getString(key + "_loc_key");
    }

    /** The format arguments given for the key ("<key>_loc_args", a JSON array), or null. */
    public Object[] getLocalizationArgs(String key) {
        JSONArray array = getJsonArray(key + "_loc_args");
        if (array == null) {
            return null;
        }
        Object[] args = new Object[array.length()];
        for (int i = 0; i < args.length; i++) {
            args[i] = array.opt(i);
        }
        return args;
    }

    public Integer getInteger(String key) {
        String value = getString(key);
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Boolean getBoolean(String key) {
        String value = getString(key);
        return value == null ? null : ("1".equals(value) || Boolean.parseBoolean(value));
    }

    public Long getEventTime() {
        String value = getString("gcm.n.event_time");
        try {
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Colour, on and off milliseconds ("gcm.n.light_settings"), or null. */
    public int[] getLightSettings() {
        JSONArray array = getJsonArray("gcm.n.light_settings");
        if (array == null || array.length() != 3) {
            return null;
        }
        // Firebase parses the colour from a colour string, while this stub reads it as a plain
        // int.
        return new int[] {array.optInt(0), array.optInt(1), array.optInt(2)};
    }

    public long[] getVibrateTimings() {
        JSONArray array = getJsonArray("gcm.n.vibrate_timings");
        if (array == null) {
            return null;
        }
        long[] timings = new long[array.length()];
        for (int i = 0; i < timings.length; i++) {
            timings[i] = array.optLong(i);
        }
        return timings;
    }

    public JSONArray getJsonArray(String key) {
        String value = getString(key);
        if (value == null) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            return null;
        }
    }
}
