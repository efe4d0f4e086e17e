// Stand-in for the Unity Ads SDK (not served by any registry): only the members this code calls.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {

    public static void a(ScarBannerContainer target) {
    }
}
