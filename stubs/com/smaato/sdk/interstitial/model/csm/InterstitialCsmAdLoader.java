// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.interstitial.model.csm;

import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;

public class InterstitialCsmAdLoader {

    public static boolean c(String value, SMAInterstitialNetworkEvent sMAInterstitialNetworkEvent) {
        return false;
    }

    public Object loadAd() {
        return null;
    }
}
