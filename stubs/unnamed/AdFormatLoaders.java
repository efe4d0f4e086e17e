// Stand-in for the BidMachine ad SDK's ad-format loaders (not served by any registry): only the members this code calls.
package unnamed;

import io.bidmachine.NetworkAdUnit;

public final class AdFormatLoaders {
    public static Object loadBanner(NetworkAdUnit adUnit) {
        return null;
    }

    public static Object loadInterstitial(NetworkAdUnit adUnit) {
        return null;
    }

    public static Object loadRewarded(NetworkAdUnit adUnit) {
        return null;
    }
}
