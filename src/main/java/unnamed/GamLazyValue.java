/*
 * LazyValue that defers one of six static calls on an InternalGAMAd until get() is invoked. The id
 * fixed at construction chooses which call runs.
 */
package unnamed;

import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.utils.lazy.LazyValue;

public final class GamLazyValue implements LazyValue {
    public final InternalGAMAd ad;
    public final int id;

    public GamLazyValue(InternalGAMAd internalGAMAd, int i) {
        this.id = i;
        this.ad = internalGAMAd;
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public final Object get() {
        int i = this.id;
        InternalGAMAd internalGAMAd = this.ad;
        // Id 0 goes to GAMLoader, ids 1 through 4 go to separate static methods of InternalGAMAd,
        // and any other id, including negatives, takes the default branch.
        switch (i) {
            case 0:
                return GAMLoader.c(internalGAMAd);
            case 1:
                return InternalGAMAd.f(internalGAMAd);
            case 2:
                return InternalGAMAd.e(internalGAMAd);
            case 3:
                return InternalGAMAd.c(internalGAMAd);
            case 4:
                return InternalGAMAd.g(internalGAMAd);
            default:
                return InternalGAMAd.a(internalGAMAd);
        }
    }
}
