// Stand-in for the Appodeal ad SDK's JSON builder (not served by any registry): only the members this code calls.
package com.appodeal.ads.ext

import org.json.JSONObject

class JsonObjectBuilder {
    val json = JSONObject()

    /** Puts the value under the key; a null value is left out. */
    fun hasValue(key: String, value: Any?) {
        if (value != null) json.put(key, value)
    }

    fun hasObject(key: String, value: JSONObject?) {
        hasValue(key, value)
    }
}
