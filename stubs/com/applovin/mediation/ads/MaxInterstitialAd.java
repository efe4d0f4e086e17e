// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
    // No ad server is reachable here: nothing loads.
    public void loadAd() {
    }
}
