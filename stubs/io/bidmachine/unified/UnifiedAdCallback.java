// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.unified;

import io.bidmachine.utils.BMError;

public interface UnifiedAdCallback {
    void onAdLoadFailed(BMError error);

    void onAdShown();

    void onAdClicked();
}
