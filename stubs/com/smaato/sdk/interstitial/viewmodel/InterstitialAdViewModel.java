// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.interstitial.viewmodel;

public class InterstitialAdViewModel {
    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdImpressed() {
    }
}
