package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The one ad manager of the process: the ad networks and providers, the resumed activity, and the
 * rewarded-video placements (how many ads each has loaded, who listens to it).
 */
public final class AdManager {
    private static AdManager instance;

    public final BaseApplication application;
    /** Ad network wrappers (AdListener2), each added once. */
    public final ArrayList networks = new ArrayList();
    public final ArrayList providers = new ArrayList();
    public boolean resumed;
    public BaseAppServiceActivity activity;
    /** The running service; the manager's work is posted to its handler. */
    public AppService appService;
    /** A rewarded video is being shown; another request meanwhile fails. */
    public boolean showing;
    /** Who waits for a placement's ad to be ready (ReadyFlag). */
    public final ArrayList readyFlags = new ArrayList();
    /** Placement name to its VisibilityListeners. */
    public final HashMap listeners = new HashMap();
    /** Placement name to its AdPlacement. */
    public final HashMap placements = new HashMap();

    private AdManager(BaseApplication application) {
        this.application = application;
    }

    public static synchronized AdManager getInstance(BaseApplication application) {
        if (instance == null)
            instance = new AdManager(application);
        return instance;
    }

    public final void attachActivity(Activity activity) {
        if (activity instanceof BaseAppServiceActivity)
            this.activity = (BaseAppServiceActivity) activity;
    }

    public final synchronized AdPlacement getPlacement(String name) {
        AdPlacement placement = (AdPlacement) placements.get(name);
        if (placement == null) {
            placement = new AdPlacement(name);
            placements.put(name, placement);
        }
        return placement;
    }

    /** Whether some network has an ad of the placement ready. */
    public final boolean hasValidAd(String placement) {
        return getPlacement(placement).available > 0;
    }

    /** The first network with a loaded ad of the placement shows it. */
    public final boolean showIfLoaded(Activity activity, String placement) {
        for (Object network : networks) {
            if (((AdListener2) network).showRewardedVideo(activity, placement)) {
                return true;
            }
        }
        return false;
    }

    /** Ends a rewarded-video request: shown tells whether the user watched an ad. */
    public final void finish(RewardCallback callback, boolean shown) {
        if (callback != null) {
            callback.onRewardFinished(shown);
        }
    }
}
