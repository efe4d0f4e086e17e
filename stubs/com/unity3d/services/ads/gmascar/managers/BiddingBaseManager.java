// Stand-in for the Unity Ads SDK (not served by any registry): only the members this code calls.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public static void c(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager p0) {}

    public static void b(BiddingBaseManager target, String value) {
    }

    public static void a(BiddingBaseManager target, BiddingSignals biddingSignals) {
    }
}
