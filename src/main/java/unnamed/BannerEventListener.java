/*
 * Banner event listener that sends each of the five banner callbacks, together with itself and the
 * arguments, to the matching static handler in BannerEventHandler.
 */
package unnamed;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

public final class BannerEventListener implements BannerView.EventListener {
    @Override
    public final void onAdClicked(BannerView bannerView) {
        BannerEventHandler.onAdClicked(this, bannerView);
    }

    @Override
    public final void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {
        BannerEventHandler.onAdFailedToLoad(this, bannerView, bannerError);
    }

    @Override
    public final void onAdImpression(BannerView bannerView) {
        BannerEventHandler.onAdImpression(this, bannerView);
    }

    @Override
    public final void onAdLoaded(BannerView bannerView) {
        BannerEventHandler.onAdLoaded(this, bannerView);
    }

    @Override
    public final void onAdTTLExpired(BannerView bannerView) {
        // TTL expiry is forwarded like the other events; nothing is reloaded here.
        BannerEventHandler.onAdTTLExpired(this, bannerView);
    }
}
