// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public class InternalAdLoadData {
    public InternalAdLoadData(Waterfall.Result.EstimatedPrice estimatedPrice, String responseInfo) {
    }
}
