// Stand-in for the Bidon ad SDK (not served by any registry): only the members this code calls.
package org.bidon.sdk.ads.interstitial;

import org.bidon.sdk.ads.Ad;
import org.bidon.sdk.ads.AuctionInfo;
import org.bidon.sdk.config.BidonError;
import org.bidon.sdk.logs.analytic.AdValue;

public interface InterstitialListener {
    void onAdLoaded(Ad ad, AuctionInfo auctionInfo);

    void onAdLoadFailed(AuctionInfo auctionInfo, BidonError cause);

    void onAdShown(Ad ad);

    void onAdShowFailed(BidonError cause);

    void onAdClicked(Ad ad);

    void onAdClosed(Ad ad);

    void onAdExpired(Ad ad);

    void onRevenuePaid(Ad ad, AdValue adValue);
}
