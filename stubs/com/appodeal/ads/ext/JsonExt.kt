// Stand-in for the Appodeal ad SDK's JSON helpers (not served by any registry): only the members this code calls.
package com.appodeal.ads.ext

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.asList(): List<String>? = this?.let { array -> List(array.length()) { array.getString(it) } }

fun JSONObject?.toMap(): Map<String, Any?>? = this?.let { json -> json.keys().asSequence().associateWith { json.opt(it) } }

fun jsonArray(block: (JSONArray) -> Unit): JSONArray = JSONArray().apply(block)

fun jsonObject(block: JsonObjectBuilder.() -> Unit): JSONObject = JsonObjectBuilder().apply(block).json
