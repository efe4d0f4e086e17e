// Stand-in for the Smaato ad SDK's default BannerView.EventListener bodies (not served by any registry): only the members this code calls.
package unnamed;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

public final class BannerEventHandler {
    public static void onAdLoaded(BannerView.EventListener listener, BannerView bannerView) {
    }

    public static void onAdFailedToLoad(BannerView.EventListener listener, BannerView bannerView, BannerError error) {
    }

    public static void onAdImpression(BannerView.EventListener listener, BannerView bannerView) {
    }

    public static void onAdClicked(BannerView.EventListener listener, BannerView bannerView) {
    }

    public static void onAdTTLExpired(BannerView.EventListener listener, BannerView bannerView) {
    }
}
