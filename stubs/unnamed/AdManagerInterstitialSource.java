// Stand-in for an ad SDK's Google Ad Manager interstitial adapter part (renamed by the build, not served by any registry): only the members this code calls.
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

public class AdManagerInterstitialSource {

    public static class PaidEventListener {
        public static void handlePaidEvent(PaidEventListener listener, AdValue adValue) {
        }
    }

    public static class LoadCallback {
        public static void handleAdLoaded(LoadCallback callback, AdManagerInterstitialAd ad) {
        }

        public static void handleLoadFailed(LoadCallback callback, LoadAdError error) {
        }
    }
}
