// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.bidonmediation.interstitial;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdmobInterstitialImpl$load$requestListener$1 {
    public static void a(InterstitialAd ad, AdmobInterstitialImpl adObject) {
    }


    public static void c(AdmobInterstitialImpl admobInterstitialImpl, AdValue adValue) {
    }
}
