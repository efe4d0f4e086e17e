package unnamed;

import com.appodeal.ads.InterstitialCallbacks;

/** Appodeal's interstitial events for the Appodeal network of the ad manager. */
public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final AppodealNetworkWrapper network;
    public final int kind;

    public AppodealInterstitialCallbacks(AppodealNetworkWrapper network, int kind) {
        this.network = network;
        this.kind = kind;
    }
}
