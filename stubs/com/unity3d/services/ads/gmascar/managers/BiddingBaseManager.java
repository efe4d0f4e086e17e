// Stand-in for the Unity Ads SDK (not served by any registry): only the members this code calls.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager p0) {}
}
