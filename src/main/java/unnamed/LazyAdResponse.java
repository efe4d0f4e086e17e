/*
 * A LazyValue that calls BidMachineFetcher on the held AdRequest when get is called. Kind 0 uses
 * BidMachineFetcher.b and any other kind BidMachineFetcher.a. Every get call repeats the call,
 * because nothing is cached here.
 */
package unnamed;

import io.bidmachine.AdRequest;
import io.bidmachine.BidMachineFetcher;
import io.bidmachine.utils.lazy.LazyValue;

public final class LazyAdResponse implements LazyValue {
    public final int kind;
    public final AdRequest request;

    public LazyAdResponse(AdRequest adRequest, int i) {
        this.kind = i;
        this.request = adRequest;
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public final Object get() {
        switch (this.kind) {
            case 0:
                return BidMachineFetcher.b(this.request);
            default:
                return BidMachineFetcher.a(this.request);
        }
    }
}
