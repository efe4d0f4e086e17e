// Stand-in for the Vungle (Liftoff) ad SDK (not served by any registry): only the members this code calls.
package com.vungle.ads.internal.ui;

import android.os.Handler;
import android.webkit.WebView;

import com.vungle.ads.internal.ui.view.WebViewAPI;

import kotlinx.serialization.json.JsonObject;

public class VungleWebClient {

    // Hands an MRAID command from the ad's page to the delegate; no ad page loads here.
    public static void b(WebViewAPI.MraidDelegate delegate, String command, JsonObject args, Handler handler,
            VungleWebClient client, WebView webView) {
    }
}
