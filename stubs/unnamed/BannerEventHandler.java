// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class BannerEventHandler {
    public static void onAdClicked(com.smaato.sdk.banner.widget.BannerView.EventListener p0, com.smaato.sdk.banner.widget.BannerView p1) {}
    public static void onAdFailedToLoad(com.smaato.sdk.banner.widget.BannerView.EventListener p0, com.smaato.sdk.banner.widget.BannerView p1, com.smaato.sdk.banner.widget.BannerError p2) {}
    public static void onAdImpression(com.smaato.sdk.banner.widget.BannerView.EventListener p0, com.smaato.sdk.banner.widget.BannerView p1) {}
    public static void onAdLoaded(com.smaato.sdk.banner.widget.BannerView.EventListener p0, com.smaato.sdk.banner.widget.BannerView p1) {}
    public static void onAdTTLExpired(com.smaato.sdk.banner.widget.BannerView.EventListener p0, com.smaato.sdk.banner.widget.BannerView p1) {}
}
