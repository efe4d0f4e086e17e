/*
 * Mirrors rewarded video state into the wrapper's ad manager: loaded sets its loaded flag, shown
 * clears it, and finished reports the reward, whatever the amount and currency. Close changes
 * nothing.
 */
package unnamed;

import com.appodeal.ads.RewardedVideoCallbacks;

/** Appodeal's rewarded-video events for the Appodeal network of the ad manager. */
public final class AppodealRewardedVideoCallbacks implements RewardedVideoCallbacks {
    public final AppodealNetworkWrapper network;
    public final int kind;

    public AppodealRewardedVideoCallbacks(AppodealNetworkWrapper network, int kind) {
        this.network = network;
        this.kind = kind;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
        // network.adManager must be set before Appodeal calls back, or this throws
        // NullPointerException.
        network.adManager.setRewardedVideoLoaded(true);
    }

    @Override
    public final void onRewardedVideoShown() {
        network.adManager.setRewardedVideoLoaded(false);
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String currency) {
        network.adManager.onRewardedVideoWatched();
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }
}
