// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import org.json.JSONObject;

public class Ca {

    public static void a(Ca target, B6 value, JSONObject jSONObject) {
    }
}
