// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import org.json.JSONObject;

public class S7 {

    public static void a(String value1, S7 target, JSONObject jSONObject, String value2) {
    }
}
