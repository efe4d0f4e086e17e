// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.unified;

import com.appodeal.ads.ImpressionLevelData;
import com.appodeal.ads.ShowError;
import com.appodeal.ads.networking.LoadingError;

// What the interstitial and rewarded callbacks share.
public class UnifiedFullscreenCallback {
    public void onAdLoaded() {
    }

    public void onAdLoaded(ImpressionLevelData data) {
    }

    public void onAdLoadFailed(LoadingError error) {
    }

    public void onAdditionalInfoLoaded(String info) {
    }

    public void onAdRevenueReceived(ImpressionLevelData data) {
    }

    public void onAdShown() {
    }

    public void onAdShowFailed(ShowError error) {
    }

    public void onAdClicked() {
    }

    public void onAdFinished() {
    }

    public void onAdClosed() {
    }

    public void onAdExpired() {
    }

    public void printError(String message, Integer code) {
    }
}
