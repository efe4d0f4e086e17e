/*
 * Relays impression, open and close callbacks from a CSM interstitial delegate to the interstitial
 * view model of the given ad delegate. It makes one forwarding call per event and keeps no state
 * of its own.
 */
package unnamed;

import com.smaato.sdk.interstitial.model.csm.InterstitialCsmDelegate;
import com.smaato.sdk.interstitial.view.InterstitialAdDelegate;

public final class InterstitialCsmListener implements InterstitialCsmDelegate.CsmInterstitialDelegateListener {

    /**
     * The view model is read from this delegate on every callback, so it must be set before any
     * event arrives.
     */
    public final InterstitialAdDelegate delegate;

    public InterstitialCsmListener(InterstitialAdDelegate interstitialAdDelegate) {
        this.delegate = interstitialAdDelegate;
    }

    @Override // com.smaato.sdk.interstitial.model.csm.InterstitialCsmDelegate.CsmInterstitialDelegateListener
    public final void onAdImpressed() {
        this.delegate.interstitialAdViewModel.onAdImpressed();
    }

    @Override // com.smaato.sdk.interstitial.model.csm.InterstitialCsmDelegate.CsmInterstitialDelegateListener
    public final void onAdOpened() {
        this.delegate.interstitialAdViewModel.onAdOpened();
    }

    @Override // com.smaato.sdk.interstitial.model.csm.InterstitialCsmDelegate.CsmInterstitialDelegateListener
    public final void onAdClosed() {
        this.delegate.interstitialAdViewModel.onAdClosed();
    }
}
