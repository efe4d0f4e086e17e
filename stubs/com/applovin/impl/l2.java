// Stand-in for an obfuscated internal of the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public class l2 {
    public static void A(boolean p0, com.applovin.mediation.MaxAdRevenueListener p1, com.applovin.mediation.MaxAd p2) {}
    public static void H(boolean p0, com.applovin.mediation.MaxAdRequestListener p1, String p2) {}

    public static void r(com.applovin.adview.AppLovinAdViewEventListener listener, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView, com.applovin.adview.AppLovinAdViewDisplayErrorCode code) {
    }

    public static void B(MaxAdReviewListener maxAdReviewListener, String value, MaxAd maxAd) {
    }
}
