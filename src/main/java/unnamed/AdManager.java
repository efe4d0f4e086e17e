/*
 * Keeps one ad manager per application object and routes the app's ad requests to its networks and
 * providers. Rewarded-video state flows one way: a network reports a load through
 * setRewardedVideoLoaded, which sets every placement's count and posts one notice per placement to
 * the service handler. Screens ask hasValidAd, then showIfLoaded, and the watched callback later
 * reports the placement recorded there to the action service. Interstitials go through the
 * providers list, which the constructor fills with a single InterstitialAdProvider. getPlacement
 * and setRewardedVideoLoaded share the placements map under the manager's lock.
 */
package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.services.action.ActionService;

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

    /** A rewarded video is loaded: every placement has one. */
    public boolean rewardedVideoLoaded;
    /** The placement of the rewarded video shown last; its reward goes to the action service. */
    public String shownPlacement;

    private AdManager(BaseApplication application) {
        this.application = application;
        providers.add(new InterstitialAdProvider(this));
    }

    /** The application's manager; a new application (a new process) gets a new one. */
    public static synchronized AdManager getInstance(BaseApplication application) {
        // The application is compared by identity, so a second application instance replaces the
        // manager and drops the old one's networks and placements with it.
        if (instance == null || instance.application != application)
            instance = new AdManager(application);
        return instance;
    }

    /**
     * The activity in front, once it is bound to the service (a resumed one counts as resumed); a
     * screen with a banner view shows the networks' banner.
     */
    public final void attachActivity(Activity activity) {
        if (activity instanceof BaseAppServiceActivity) {
            this.activity = (BaseAppServiceActivity) activity;
            // The or-assignment only ever turns resumed on; nothing here clears it when the
            // activity pauses.
            resumed |= !this.activity.paused && !activity.isFinishing();
        }
        // The banner loop runs for any activity, bound or not, and stops at the first network that
        // shows one.
        for (Object network : networks) {
            if (((AdListener2) network).showBanner(activity)) {
                break;
            }
        }
    }

    public final synchronized AdPlacement getPlacement(String name) {
        AdPlacement placement = (AdPlacement) placements.get(name);
        if (placement == null) {
            placement = new AdPlacement(name);
            // A placement made after a load starts with 1, so it counts as ready at once;
            // otherwise it holds 0 until the next setRewardedVideoLoaded.
            placement.available = rewardedVideoLoaded ? 1 : 0;
            placements.put(name, placement);
        }
        return placement;
    }

    /** A network loaded a rewarded video, or showed the one it had: the placements' listeners hear it. */
    public final synchronized void setRewardedVideoLoaded(boolean loaded) {
        rewardedVideoLoaded = loaded;
        for (Object placement : placements.values()) {
            ((AdPlacement) placement).available = loaded ? 1 : 0;
            if (appService != null) {
                // Without a running service the counts still change, but no notice goes out.
                appService.handler.post(new TaskRunnable2(6, this, ((AdPlacement) placement).name));
            }
        }
    }

    /** The user watched the rewarded video to its end: the action service grants its bonus. */
    public final void onRewardedVideoWatched() {
        // All three must be set, so no reward is reported before a placement was shown through
        // showIfLoaded.
        if (appService != null && appService.serviceManager != null && shownPlacement != null) {
            ((ActionService) appService.serviceManager.getService(25)).onVideoWatched(shownPlacement);
        }
    }

    /** A game has ended: the interstitials between games count it. */
    public final void onGameFinished() {
        for (Object provider : providers) {
            ((InterstitialAdProvider) provider).onGameFinished();
        }
    }

    /** Shows an interstitial that is due over the activity; false when none is due or loaded. */
    public final boolean showInterstitial(Activity activity) {
        for (Object provider : providers) {
            if (((InterstitialAdProvider) provider).show(activity)) {
                return true;
            }
        }
        return false;
    }

    /** Whether some network has an ad of the placement ready. */
    public final boolean hasValidAd(String placement) {
        // Asking creates the placement when it is new, so later loads also update it.
        return getPlacement(placement).available > 0;
    }

    /** The first network with a loaded ad of the placement shows it. */
    public final boolean showIfLoaded(Activity activity, String placement) {
        for (Object network : networks) {
            if (((AdListener2) network).showRewardedVideo(activity, placement)) {
                // The placement is recorded only on success, so onRewardedVideoWatched reports the
                // last placement that was actually shown.
                shownPlacement = placement;
                return true;
            }
        }
        return false;
    }

    /** Ends a rewarded-video request: shown tells whether the user watched an ad. */
    public final void finish(RewardCallback callback, boolean shown) {
        // A null callback makes this a no-op.
        if (callback != null) {
            callback.onRewardFinished(shown);
        }
    }
}
