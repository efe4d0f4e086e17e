// Stand-in for the Unity Ads SDK (not served by any registry): only the members this code calls.
package com.unity3d.services.banners;

public class BannerView {
    public static void a(com.unity3d.services.banners.BannerView p0) {}
}
