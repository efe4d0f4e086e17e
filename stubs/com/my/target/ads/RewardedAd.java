// Stand-in for the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target.ads;

import com.my.target.common.models.IAdLoadingError;

public class RewardedAd {
    public interface RewardedAdListener {
        void onLoad(RewardedAd ad);

        void onNoAd(IAdLoadingError reason, RewardedAd ad);

        void onClick(RewardedAd ad);

        void onDismiss(RewardedAd ad);

        void onDisplay(RewardedAd ad);

        void onFailedToShow(RewardedAd ad);

        void onReward(Reward reward, RewardedAd ad);
    }
}
