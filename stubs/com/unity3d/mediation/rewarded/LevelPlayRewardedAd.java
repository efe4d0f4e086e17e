// Stand-in for Unity LevelPlay (not served by any registry): only the members this code calls.
package com.unity3d.mediation.rewarded;

public class LevelPlayRewardedAd {
    // No ad server is reachable here: nothing loads.
    public void loadAd() {
    }
}
