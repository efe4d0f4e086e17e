// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public class BannerViewModel {

    public static void n(Consumer consumer, BannerView bannerView) {
    }
}
