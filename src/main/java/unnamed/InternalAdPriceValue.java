/*
 * Computes a value on demand from an internal ad and its estimated price: kind 0 calls
 * InternalAd.b, and any other kind calls InternalAd.d, each with the ad and price fixed at
 * construction.
 */
package unnamed;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.lazy.LazyValue;

public final class InternalAdPriceValue implements LazyValue {
    public final int kind;
    public final InternalAd ad;
    public final Waterfall.Result.EstimatedPrice price;

    public InternalAdPriceValue(InternalAd internalAd, Waterfall.Result.EstimatedPrice estimatedPrice, int kind) {
        this.kind = kind;
        this.ad = internalAd;
        this.price = estimatedPrice;
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public final Object get() {
        switch (this.kind) {
            case 0:
                return InternalAd.b(this.ad, this.price);
            default:
                return InternalAd.d(this.ad, this.price);
        }
    }
}
