// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static class b {
        public void e(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, com.applovin.mediation.MaxAd p1) {}
        public void b(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, com.applovin.mediation.MaxAd p1) {}
    }
}
