// Stand-in for the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource.adapters.ogury.banner;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;

public class OguryBannerAdapter {

    public static void b(IronSourceBannerLayout layout, BannerSmashListener listener, OguryBannerAdapter target, String value) {
    }
}
