// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.utils.BMError;

public interface InternalFullscreenAdPresentListener {
    void onAdShown();

    void onAdShowFailed(BMError error);

    void onAdClicked();

    void onAdComplete();

    void onAdClosed();
}
