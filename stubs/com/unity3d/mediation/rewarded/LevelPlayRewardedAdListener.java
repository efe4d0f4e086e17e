// Stand-in for the LevelPlay (ironSource/Unity) mediation SDK (not served by any registry): only the members this code calls.
package com.unity3d.mediation.rewarded;

import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

// The interstitial events, plus the reward.
public interface LevelPlayRewardedAdListener extends LevelPlayInterstitialAdListener {
    void onAdRewarded(LevelPlayReward reward, LevelPlayAdInfo adInfo);
}
