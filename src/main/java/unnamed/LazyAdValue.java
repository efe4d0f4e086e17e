/*
 * Holds off creating a loader for a NetworkAdUnit until get is called. It picks one of seven
 * factory calls by the kind set at construction.
 */
package unnamed;

import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.utils.lazy.LazyValue;

public final class LazyAdValue implements LazyValue {
    public final int kind;
    public final NetworkAdUnit unit;

    public LazyAdValue(NetworkAdUnit unit, int kind) {
        this.kind = kind;
        this.unit = unit;
    }

    @Override
    public final Object get() {
        // Kinds 1 to 3 use AdFormatLoaders and 4 to 6 use AdManagerFormatLoaders. Any value not
        // matched, including negatives and anything above 5, gets the AdManager interstitial
        // loader. get keeps no result, so each call runs the factory again.
        switch (kind) {
            case 0:
                return GAMLoader.a(unit);
            case 1:
                return AdFormatLoaders.loadRewarded(unit);
            case 2:
                return AdFormatLoaders.loadInterstitial(unit);
            case 3:
                return AdFormatLoaders.loadBanner(unit);
            case 4:
                return AdManagerFormatLoaders.loadBanner(unit);
            case 5:
                return AdManagerFormatLoaders.loadRewarded(unit);
            default:
                return AdManagerFormatLoaders.loadInterstitial(unit);
        }
    }
}
