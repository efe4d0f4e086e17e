// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.unified;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

public abstract class UnifiedBannerAd {
    public abstract void load(ContextProvider contextProvider, UnifiedBannerAdCallback callback,
            UnifiedBannerAdRequestParams params, UnifiedMediationParams mediationParams,
            NetworkAdUnit networkAdUnit) throws Throwable;

    public void onDestroy() {
    }
}
