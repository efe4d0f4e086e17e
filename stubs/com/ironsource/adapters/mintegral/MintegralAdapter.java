// Stand-in for the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource.adapters.mintegral;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;

public class MintegralAdapter {

    public static void b(IronSourceBannerLayout ironSourceBannerLayout, BannerSmashListener bannerSmashListener, MintegralAdapter target, String value1, String value2, String value3) {
    }
}
