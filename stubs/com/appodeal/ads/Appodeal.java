// Stand-in for the Appodeal ads SDK's entry point (not served by any registry): once initialized it has
// an ad of every type ready; a banner is a plain placeholder view in the banner view, an interstitial or a
// rewarded video a plain placeholder screen (AdPlaceholderActivity). It reports the events the app listens
// for: loaded, shown, closed, and a rewarded video watched to its end.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appodeal.ads.inapp.InAppPurchase;
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback;
import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.utils.Log;
import com.appodeal.consent.ConsentManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    static Log.LogLevel logLevel = Log.LogLevel.none;
    static boolean testing;
    static int bannerViewId;
    static String appKey;
    static int adTypes;
    static final Set<String> disabledNetworks = new HashSet<>();
    static InterstitialCallbacks interstitialCallbacks;
    static RewardedVideoCallbacks rewardedVideoCallbacks;
    /** The types with an ad loaded and not shown yet. */
    static int loaded;
    static final Handler handler = new Handler(Looper.getMainLooper());

    public static void setLogLevel(Log.LogLevel level) {
        logLevel = level;
    }

    /**
     * Only stored: nothing in this stub reads it, whereas Appodeal's testing mode makes the
     * networks serve test ads.
     */
    public static void setTesting(boolean value) {
        testing = value;
    }

    /**
     * Only recorded: nothing here reads the set, whereas Appodeal leaves a disabled network out of
     * its ad loads.
     */
    public static void disableNetwork(String network) {
        disabledNetworks.add(network);
    }

    public static void setBannerViewId(int viewId) {
        bannerViewId = viewId;
    }

    /**
     * Initialization ends at once with no error; the user is taken to consent where nobody asked
     * yet, and an interstitial and a rewarded video load.
     */
    public static void initialize(Context context, String key, int types, ApdInitializationCallback callback) {
        appKey = key;
        adTypes = types;
        ConsentManager.obtain();
        if (callback != null)
            callback.onInitializationFinished(new ArrayList<>());
        load(INTERSTITIAL);
        load(REWARDED_VIDEO);
    }

    public static boolean isInitialized(int types) {
        return appKey != null && (adTypes & types) == types;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    /** No validation service is reached: every purchase is reported as not validated. */
    public static void validateInAppPurchase(Context context, InAppPurchase purchase, InAppPurchaseValidateCallback callback) {
        if (callback != null)
            callback.onInAppPurchaseValidateFail(purchase, new ArrayList<>());
    }

    public static synchronized boolean isLoaded(int types) {
        return appKey != null && (loaded & types) == types;
    }

    /** A banner fills the banner view; an interstitial or a video opens its placeholder screen. */
    public static boolean show(Activity activity, int types, String placement) {
        // The placement is ignored here, whereas Appodeal applies the named placement's settings
        // before it shows an ad.
        if (appKey == null)
            return false;
        if (types == BANNER || types == BANNER_VIEW) {
            View view = activity.findViewById(bannerViewId);
            if (!(view instanceof ViewGroup))
                return false;
            ViewGroup banner = (ViewGroup) view;
            if (banner.getChildCount() == 0) {
                TextView placeholder = new TextView(activity);
                placeholder.setText("Ad");
                banner.addView(placeholder);
            }
            return true;
        }
        synchronized (Appodeal.class) {
            if ((loaded & types) != types)
                return false;
            loaded &= ~types;
        }
        activity.startActivity(new Intent(activity, AdPlaceholderActivity.class).putExtra(AdPlaceholderActivity.EXTRA_TYPE, types));
        if (types == INTERSTITIAL && interstitialCallbacks != null)
            interstitialCallbacks.onInterstitialShown();
        else if (types == REWARDED_VIDEO && rewardedVideoCallbacks != null)
            rewardedVideoCallbacks.onRewardedVideoShown();
        return true;
    }

    public static boolean show(Activity activity, int types) {
        return show(activity, types, "default");
    }

    /** The placeholder screen of an ad closed: a video was watched to its end; the next ad loads. */
    static void onClosed(int types) {
        if (types == INTERSTITIAL && interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialClosed();
        } else if (types == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
            // A fixed reward of 1 "coins" here, whereas Appodeal reports the reward set for the
            // placement.
            rewardedVideoCallbacks.onRewardedVideoFinished(1, "coins");
            rewardedVideoCallbacks.onRewardedVideoClosed(true);
        }
        load(types);
    }

    private static void load(int types) {
        handler.post(() -> {
            synchronized (Appodeal.class) {
                loaded |= types;
            }
            if (types == INTERSTITIAL && interstitialCallbacks != null)
                interstitialCallbacks.onInterstitialLoaded(false);
            else if (types == REWARDED_VIDEO && rewardedVideoCallbacks != null)
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
        });
    }
}
