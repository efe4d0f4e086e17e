// Stand-in for the Bidon ad SDK (not served by any registry): only the members this code calls.
package org.bidon.sdk.ads.rewarded;

import org.bidon.sdk.ads.Ad;
import org.bidon.sdk.ads.interstitial.InterstitialListener;

// The interstitial events, plus the reward.
public interface RewardedListener extends InterstitialListener {
    void onUserRewarded(Ad ad, Reward reward);
}
