// Stand-in for an obfuscated internal of the InMobi SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import org.json.JSONObject;

public class aa {

    public static void b(JSONObject value) {
    }
}
