// Stand-in for the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource.adapters.bidmachine.banner;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import io.bidmachine.banner.BannerView;

public class BidMachineBannerAdapter {

    public static void a(IronSourceBannerLayout layout, BannerSmashListener listener, BidMachineBannerAdapter target, BannerView view) {
    }
}
