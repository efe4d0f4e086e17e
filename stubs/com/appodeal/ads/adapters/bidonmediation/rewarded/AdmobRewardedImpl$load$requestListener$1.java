// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.bidonmediation.rewarded;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdmobRewardedImpl$load$requestListener$1 {
    public static void d(RewardedAd ad, AdmobRewardedImpl adObject) {
    }
}
