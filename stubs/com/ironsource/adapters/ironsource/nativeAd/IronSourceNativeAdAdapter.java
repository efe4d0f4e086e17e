// Stand-in for the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource.adapters.ironsource.nativeAd;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import org.json.JSONObject;

public class IronSourceNativeAdAdapter {

    public static void a(IronSourceNativeAdAdapter target, JSONObject config, NativeAdSmashListener listener, String value) {
    }
}
