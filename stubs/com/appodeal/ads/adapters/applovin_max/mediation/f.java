// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.applovin_max.mediation;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;

public final class f {
    // Sets up the ad view's mediation; no ad network is reachable here.
    public static Object a(MaxAdView adView, Object networks, MaxAdFormat format, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static void a(MaxAdView adView, Object networks, MaxAdFormat format) {
    }

    public static void b(com.applovin.mediation.ads.MaxInterstitialAd ad, Object networks) {
    }

    public static void c(com.applovin.mediation.ads.MaxRewardedAd ad, Object networks) {
    }
}
