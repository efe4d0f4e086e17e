// Stand-in for the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource.adapters.smaato.banner;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdRequestParams;

public class SmaatoBannerAdapter {

    public static void a(IronSourceBannerLayout ironSourceBannerLayout, BannerSmashListener bannerSmashListener, SmaatoBannerAdapter target, AdRequestParams adRequestParams, String value, BannerAdSize bannerAdSize) {
    }
}
