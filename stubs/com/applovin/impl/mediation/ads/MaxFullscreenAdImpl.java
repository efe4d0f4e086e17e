// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxAd;

public class MaxFullscreenAdImpl {
    public static class b {
        public static void b(b listener, MaxAd ad) {
        }

        public static void e(b listener, MaxAd ad) {
        }
    }
}
