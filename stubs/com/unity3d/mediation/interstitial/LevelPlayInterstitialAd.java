// Stand-in for Unity LevelPlay (not served by any registry): only the members this code calls.
package com.unity3d.mediation.interstitial;

public class LevelPlayInterstitialAd {
    // No ad server is reachable here: nothing loads.
    public void loadAd() {
    }
}
