// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.unified;

import android.view.View;

public interface UnifiedBannerAdCallback extends UnifiedAdCallback {
    void onAdLoaded(View adView);
}
