/*
 * Translates full-screen ad callbacks into calls on an internal present listener. Clicks and
 * impressions pass straight through, and dismissal reports completion and then closing. A show
 * failure goes through GamAdUtils.wrapError with InternalUnknownError.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;
import io.bidmachine.utils.BMError;

public class FullscreenPresentCallback extends FullScreenContentCallback {

    @NonNull
    private final InternalFullscreenAdPresentListener listener;

    public FullscreenPresentCallback(@NonNull InternalFullscreenAdPresentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Completion is reported before close.
        listener.onAdComplete();
        listener.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        listener.onAdShowFailed(GamAdUtils.wrapError(BMError.InternalUnknownError, adError));
    }

    @Override
    public void onAdImpression() {
        listener.onAdShown();
    }
}
