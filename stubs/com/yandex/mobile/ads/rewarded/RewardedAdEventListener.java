// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

// The interstitial events, plus the reward.
public interface RewardedAdEventListener extends InterstitialAdEventListener {
    void onRewarded(Reward reward);
}
