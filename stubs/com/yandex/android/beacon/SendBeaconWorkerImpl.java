// Stand-in for a Yandex SDK (not served by any registry): only the members this code calls.
package com.yandex.android.beacon;

import android.net.Uri;
import com.yandex.android.net.CookieStorage;
import java.util.Map;
import org.json.JSONObject;

public class SendBeaconWorkerImpl {

    public static void c(SendBeaconWorkerImpl target, Uri uri, Map map, CookieStorage cookieStorage, JSONObject jSONObject, boolean flag) {
    }
}
