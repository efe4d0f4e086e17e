/*
 * Static helpers that forward to a RewardedInterstitialAdApi for its load-config and show-config
 * builders and return them unchanged.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public abstract class RewardedAdConfigs {

    public static Ad.LoadConfigBuilder buildLoadConfig(RewardedInterstitialAdApi api) {
        return api.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder buildShowConfig(RewardedInterstitialAdApi api) {
        return api.buildShowAdConfig_2();
    }
}
