// Stand-in for the Appodeal ads SDK's entry point (not served by any registry): it keeps the
// settings it is given and never loads or shows an ad.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.inapp.InAppPurchase;
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback;
import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.utils.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;

    static Log.LogLevel logLevel = Log.LogLevel.none;
    static boolean testing;
    static int bannerViewId;
    static String appKey;
    static int adTypes;
    static final Set<String> disabledNetworks = new HashSet<>();
    static InterstitialCallbacks interstitialCallbacks;
    static RewardedVideoCallbacks rewardedVideoCallbacks;

    public static void setLogLevel(Log.LogLevel level) {
        logLevel = level;
    }

    public static void setTesting(boolean value) {
        testing = value;
    }

    public static void disableNetwork(String network) {
        disabledNetworks.add(network);
    }

    public static void setBannerViewId(int viewId) {
        bannerViewId = viewId;
    }

    /** Initialization ends at once with no error; no ad network is reached. */
    public static void initialize(Context context, String key, int types, ApdInitializationCallback callback) {
        appKey = key;
        adTypes = types;
        if (callback != null)
            callback.onInitializationFinished(new ArrayList<>());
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

    /** No ad of any type is ever loaded here. */
    public static boolean isLoaded(int types) {
        return false;
    }

    /** Shows nothing: no ad is ever loaded. */
    public static boolean show(Activity activity, int types, String placement) {
        return false;
    }
}
