// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.v4;

public class AppLovinNativeAdImpl {
    public static Object x(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p0, org.json.JSONArray p1) { return null; }
    public static Object a(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p0, com.applovin.impl.v4 p1) { return null; }
    public static void w(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p0) {}

    public static Object u(v4 value) {
        return null;
    }
}
