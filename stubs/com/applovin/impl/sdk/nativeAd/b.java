// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.sdk.nativeAd;

public class b {
    public static void e(b target, AppLovinNativeAdImpl ad) {
    }
}
