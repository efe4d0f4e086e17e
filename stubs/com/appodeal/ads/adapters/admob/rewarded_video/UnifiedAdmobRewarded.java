// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.admob.rewarded_video;

import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

public class UnifiedAdmobRewarded {

    public static void j(UnifiedRewardedCallback unifiedRewardedCallback, RewardItem rewardItem) {
    }
}
