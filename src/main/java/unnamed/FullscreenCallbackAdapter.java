/*
 * Translates Google Mobile Ads full-screen callbacks into matching calls on a BidMachine GAM
 * present listener.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener;
import io.bidmachine.utils.BMError;

public class FullscreenCallbackAdapter extends FullScreenContentCallback {
    @NonNull
    private final InternalGAMFullscreenAdPresentListener listener;

    public FullscreenCallbackAdapter(@NonNull InternalGAMFullscreenAdPresentListener internalGAMFullscreenAdPresentListener) {
        this.listener = internalGAMFullscreenAdPresentListener;
    }

    @Override
    public void onAdClicked() {
        this.listener.onAdClicked();
    }

    /**
     * A dismissal counts as completion, so onAdComplete is sent before onAdClosed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        this.listener.onAdComplete();
        this.listener.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Failures are always reported as InternalUnknownError, but they carry the GAM error code
        // and message.
        this.listener.onAdShowFailed(new BMError(BMError.InternalUnknownError, adError.getCode(), adError.getMessage()));
    }

    @Override
    public void onAdImpression() {
        this.listener.onAdShown();
    }
}
