// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import android.content.Context;
import org.json.JSONObject;

public class Q0 {

    public static void a(Q0 target, JSONObject jSONObject) {
    }

    public static void a(Context context, Q0 target) {
    }

    public static void a(Q0 target, rc value) {
    }
}
