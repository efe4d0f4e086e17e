/*
 * Routes an AdError and its ObservableConfig to the static error handler for the ad object this
 * callback was built with, with kind picking the ad class.
 */
package unnamed;

import com.renlarix.sdk.AdError;
import com.renlarix.sdk.RenlaRixBannerAd;
import com.renlarix.sdk.RenlaRixInterstitialAd;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.renlarix.sdk.RenlaRixRewardedAd;
import com.renlarix.sdk.config.ObservableConfig;
import com.renlarix.sdk.utils.AdErrorCallback;

public final class RenlaRixErrorCallback implements AdErrorCallback {

    public final int kind;
    public final Object ad;

    public RenlaRixErrorCallback(Object obj, int i) {
        this.kind = i;
        ad = obj;
    }

    @Override
    public final void onError(AdError adError, ObservableConfig observableConfig) {
        // kind 0 treats ad as a banner, 1 as an interstitial, 2 as an omni ad and any other value
        // as a rewarded ad. ad must be of the matching class, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                RenlaRixBannerAd.f((RenlaRixBannerAd) ad, adError, observableConfig);
                return;
            case 1:
                RenlaRixInterstitialAd.b((RenlaRixInterstitialAd) ad, adError, observableConfig);
                return;
            case 2:
                RenlaRixOmniAd.h((RenlaRixOmniAd) ad, adError, observableConfig);
                return;
            default:
                RenlaRixRewardedAd.f((RenlaRixRewardedAd) ad, adError, observableConfig);
        }
    }

}
