// Stand-in for the Google Mobile Ads SDK (not served with its dependencies here): only the members this code calls.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem);
}
