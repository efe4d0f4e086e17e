/*
 * Adapts a Facebook Audience Network banner to BidMachine's unified banner interface. load checks
 * the mediation parameters, maps the requested banner size to an AdSize, creates an AdView and
 * starts a load carrying the bid payload. Load events reach the BidMachine callback through
 * BannerAdListener. onDestroy releases the view and the listener, and because of the null check it
 * is harmless to call it twice.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.unified.UnifiedBannerAd;
import io.bidmachine.unified.UnifiedBannerAdCallback;
import io.bidmachine.unified.UnifiedBannerAdRequestParams;
import io.bidmachine.unified.UnifiedMediationParams;

public class FacebookBannerAd extends UnifiedBannerAd {

    @Nullable
    private BannerAdListener listener;
    @Nullable
    private AdView adView;

    @Override
    public void onDestroy() {
        listener = null;
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public void load(
            @NonNull ContextProvider contextProvider,
            @NonNull UnifiedBannerAdCallback callback,
            @NonNull UnifiedBannerAdRequestParams params,
            @NonNull UnifiedMediationParams mediationParams,
            @NonNull NetworkAdUnit networkAdUnit) throws Throwable {

        BannerParams2 bannerParams = new BannerParams2(mediationParams);
        // On invalid parameters load returns without creating a view. isValid receives the
        // callback, so any failure report happens there.
        if (!bannerParams.isValid(callback)) {
            return;
        }

        AdSize adSize;
        // 728x90 maps to the 90-high banner and 300x250 to the 250-high rectangle. Every other
        // size falls back to the 50-high banner.
        switch (params.getAdRequestParameters_3().getBannerSize()) {
            case Size_728x90:
                adSize = AdSize.BANNER_HEIGHT_90;
                break;
            case Size_300x250:
                adSize = AdSize.RECTANGLE_HEIGHT_250;
                break;
            default:
                adSize = AdSize.BANNER_HEIGHT_50;
                break;
        }

        listener = new BannerAdListener(callback);
        // The view is built with the application context, not an activity.
        adView = new AdView(contextProvider.getApplicationContext(), bannerParams.placementId, adSize);
        // The load config carries the listener and the bid payload taken from bannerParams.
        adView.loadAd(
                adView.buildLoadAdConfig()
                        .withAdListener(listener)
                        .withBid_2(bannerParams.bidPayload)
                        .build_2());
    }

    /**
     * Narrows the shared adapter listener to banners by forwarding onAdLoaded with the loaded ad
     * as a View.
     */
    public static final class BannerAdListener
            extends FacebookAdapterListener {

        public BannerAdListener(@NonNull UnifiedBannerAdCallback callback) {
            super(callback);
        }

        /**
         * This relies on the loaded Ad being a View, as the AdView created in load is.
         */
        @Override
        public void onAdLoaded(Ad ad) {
            ((UnifiedBannerAdCallback) getCallback()).onAdLoaded((View) ad);
        }
    }
}
