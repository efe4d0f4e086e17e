package unnamed;

import android.app.Activity;

/** An ad network the ad manager uses (AppodealNetworkWrapper). */
public interface AdListener2 {
    /** Shows a loaded rewarded video of the placement; false when the network has none. */
    boolean showRewardedVideo(Activity activity, String placement);

    /** Shows a loaded interstitial; false when the network has none. */
    boolean showInterstitial(Activity activity);

    /** Shows a banner in the activity's banner view; false when it has none. */
    boolean showBanner(Activity activity);
}
