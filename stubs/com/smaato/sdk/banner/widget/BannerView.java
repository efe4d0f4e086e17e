// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.banner.widget;

public class BannerView {
    public interface EventListener {
        void onAdClicked(com.smaato.sdk.banner.widget.BannerView p0);
        void onAdFailedToLoad(com.smaato.sdk.banner.widget.BannerView p0, com.smaato.sdk.banner.widget.BannerError p1);
        void onAdImpression(com.smaato.sdk.banner.widget.BannerView p0);
        void onAdLoaded(com.smaato.sdk.banner.widget.BannerView p0);
        void onAdTTLExpired(com.smaato.sdk.banner.widget.BannerView p0);
    }
}
