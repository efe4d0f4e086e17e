/*
 * Adapts Appodeal's static show calls to AdListener2: each method returns true only when that ad
 * type is loaded and Appodeal's show accepts it, so false means nothing was shown. All instances
 * compare equal and share one hash, so a set of networks holds at most one wrapper.
 */
package unnamed;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

/** The Appodeal ad network as the ad manager sees it. */
public final class AppodealNetworkWrapper implements AdListener2 {
    public AdManager adManager;
    public BaseApplication application;

    /** One Appodeal network per manager: any two wrappers are equal. */
    @Override
    public boolean equals(Object o) {
        return o instanceof AppodealNetworkWrapper;
    }

    @Override
    public int hashCode() {
        return AppodealNetworkWrapper.class.hashCode();
    }

    @Override
    public final boolean showRewardedVideo(Activity activity, String placement) {
        // Short-circuits: show is never called for a type that is not loaded.
        return Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)
                && Appodeal.show(activity, Appodeal.REWARDED_VIDEO, placement);
    }

    @Override
    public final boolean showInterstitial(Activity activity) {
        return Appodeal.isLoaded(Appodeal.INTERSTITIAL) && Appodeal.show(activity, Appodeal.INTERSTITIAL);
    }

    /** Only the screens with Appodeal's banner view (the lobby) show a banner. */
    @Override
    public final boolean showBanner(Activity activity) {
        return activity.findViewById(R.id.appodealBannerView) != null && Appodeal.show(activity, Appodeal.BANNER_VIEW);
    }
}
