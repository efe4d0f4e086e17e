// Stand-in for the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public class LevelPlayNativeAd {

    public static void b(LevelPlayNativeAd target, AdapterNativeAdData adapterNativeAdData, AdapterNativeAdViewBinder adapterNativeAdViewBinder, AdInfo adInfo) {
    }

    public static void c(LevelPlayNativeAd target) {
    }
}
