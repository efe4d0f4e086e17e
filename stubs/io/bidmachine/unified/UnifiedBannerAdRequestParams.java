// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.unified;

import io.bidmachine.banner.BannerRequest;

public class UnifiedBannerAdRequestParams {
    public BannerRequest getAdRequestParameters_3() {
        return new BannerRequest();
    }
}
