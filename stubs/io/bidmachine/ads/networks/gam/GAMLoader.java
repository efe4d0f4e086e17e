// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.ads.networks.gam;

import io.bidmachine.NetworkAdUnit;

public class GAMLoader {
    public static Object a(NetworkAdUnit adUnit) {
        return null;
    }

    public static Object c(InternalGAMAd ad) {
        return null;
    }

    public static Object e(NetworkAdUnit networkAdUnit, InternalGAMAd internalGAMAd) {
        return null;
    }
}
