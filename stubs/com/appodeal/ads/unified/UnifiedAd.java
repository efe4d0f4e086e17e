// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.unified;

import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;

public class UnifiedAd {

    public void onHide() {
    }

    public void load(ContextProvider contextProvider, Object adParams, AdUnitParams adUnitParams, Object callback) {
    }
}
