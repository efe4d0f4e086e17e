// Stand-in for the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.sdk;

import android.content.Context;
import org.json.JSONObject;

public class InMobiSdk {

    public static void a(Context context, SdkInitializationListener sdkInitializationListener, String value, JSONObject jSONObject) {
    }
}
