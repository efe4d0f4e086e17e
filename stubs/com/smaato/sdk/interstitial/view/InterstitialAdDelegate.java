// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.interstitial.view;

import com.smaato.sdk.interstitial.viewmodel.InterstitialAdViewModel;

public class InterstitialAdDelegate {
    public InterstitialAdViewModel interstitialAdViewModel;
}
