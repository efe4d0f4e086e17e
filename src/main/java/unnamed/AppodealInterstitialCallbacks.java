/*
 * Interstitial callbacks that only write debug logs when an ad is loaded, shown or closed, and
 * change no ad manager state.
 */
package unnamed;

import android.util.Log;

import com.appodeal.ads.InterstitialCallbacks;

/** Appodeal's interstitial events for the Appodeal network of the ad manager. */
public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final AppodealNetworkWrapper network;
    public final int kind;

    public AppodealInterstitialCallbacks(AppodealNetworkWrapper network, int kind) {
        this.network = network;
        this.kind = kind;
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
        // Precached and regular loads log the same line.
        Log.d("AppodealNetwork", "interstitial loaded");
    }

    @Override
    public final void onInterstitialShown() {
        Log.d("AppodealNetwork", "interstitial shown");
    }

    @Override
    public final void onInterstitialClosed() {
        Log.d("AppodealNetwork", "interstitial closed");
    }
}
