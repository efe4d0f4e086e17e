package unnamed;

import android.app.Activity;

/** An ad network the ad manager uses (AppodealNetworkWrapper). */
public interface AdListener2 {
    /** Shows a loaded rewarded video of the placement; false when the network has none. */
    boolean showRewardedVideo(Activity activity, String placement);
}
