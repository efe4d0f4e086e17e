// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.level_play.mediation;

public final class h {
    // Sets up the interstitial's and the rewarded ad's mediation; no ad network is reachable here.
    public static void a(Object networks) {
    }

    public static void e(Object networks) {
    }
}
