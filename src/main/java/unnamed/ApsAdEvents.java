/*
 * Static notification hooks for loaded, failed, expired and closed ads. Every body is empty, so
 * calling them has no effect on the listener or the ad.
 */
package unnamed;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.listeners.ApsAdListener;

public abstract class ApsAdEvents {
    public static void notifyAdLoaded(ApsAdListener listener, ApsAd apsAd) {
    }

    public static void notifyAdFailed(ApsAdListener listener, ApsAd apsAd) {
    }

    public static void notifyAdExpired(ApsAdListener listener, ApsAd apsAd) {
    }

    public static void notifyAdClosed(ApsAdListener listener, ApsAd apsAd) {
    }
}
