// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public class InternalAd {
    public static Object b(InternalAd ad, Waterfall.Result.EstimatedPrice price) {
        return null;
    }

    public static Object d(InternalAd ad, Waterfall.Result.EstimatedPrice price) {
        return null;
    }

    public static void a(InternalAd target) {
    }
}
