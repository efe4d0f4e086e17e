// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.admobmediation.customevent;

import android.content.Context;
import com.appodeal.ads.ImpressionLevelData;
import com.appodeal.ads.networking.LoadingError;
import com.yandex.mobile.ads.common.ImpressionData;
import org.bidon.sdk.ads.Ad;
import org.bidon.sdk.ads.AuctionInfo;
import org.bidon.sdk.config.BidonError;
import org.bidon.sdk.logs.analytic.AdValue;

public final class AdMobCustomEventHelper {
    // The SDK's context holder; no context is kept here.
    public static Context resolveContext(Object params) {
        return null;
    }

    public static void log(String message, Throwable throwable) {
    }

    public static ImpressionLevelData getImpressionLevelData(ImpressionData data) {
        return null;
    }

    public static ImpressionLevelData getBidonImpressionLevelData(Ad ad, AdValue adValue, boolean isPrecache) {
        return null;
    }

    public static String getAdditionalInfo(AuctionInfo auctionInfo) {
        return null;
    }

    public static LoadingError toLoadingError(BidonError cause) {
        return null;
    }
}
