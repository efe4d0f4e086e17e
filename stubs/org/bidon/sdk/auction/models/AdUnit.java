// Stand-in for the Bidon ad SDK (not served by any registry): only the members this code calls.
package org.bidon.sdk.auction.models;

import org.bidon.sdk.stats.models.BidType;

public class AdUnit {
    public BidType bidType;

    public BidType getBidType() {
        return bidType;
    }
}
