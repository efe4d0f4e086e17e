// Stand-in for the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target.ads;

import com.my.target.common.models.IAdLoadingError;

public class InterstitialAd {
    public interface InterstitialAdListener {
        void onLoad(InterstitialAd ad);

        void onNoAd(IAdLoadingError reason, InterstitialAd ad);

        void onClick(InterstitialAd ad);

        void onDismiss(InterstitialAd ad);

        void onDisplay(InterstitialAd ad);

        void onFailedToShow(InterstitialAd ad);

        void onVideoCompleted(InterstitialAd ad);
    }
}
