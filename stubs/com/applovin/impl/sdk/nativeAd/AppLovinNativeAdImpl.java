// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.v4;
import org.json.JSONArray;

public class AppLovinNativeAdImpl {
    public static Object x(AppLovinNativeAdImpl appLovinNativeAdImpl, JSONArray jSONArray) {
        return null;
    }

    public static Object a(AppLovinNativeAdImpl appLovinNativeAdImpl, v4 target) {
        return null;
    }

    public static void w(AppLovinNativeAdImpl appLovinNativeAdImpl) {
    }

    public static Object u(v4 value) {
        return null;
    }
}
