// Stand-in for the Mintegral ad SDK (not served by any registry): only the members this code calls.
package com.mbridge.msdk.newinterstitial.out;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public interface NewInterstitialListener {
    void onAdClose(MBridgeIds ids, RewardInfo info);

    void onAdCloseWithNIReward(MBridgeIds ids, RewardInfo info);

    void onAdClicked(MBridgeIds ids);

    void onAdShow(MBridgeIds ids);

    void onEndcardShow(MBridgeIds ids);

    void onVideoComplete(MBridgeIds ids);

    void onLoadCampaignSuccess(MBridgeIds ids);

    void onResourceLoadFail(MBridgeIds ids, String msg);

    void onResourceLoadSuccess(MBridgeIds ids);

    void onShowFail(MBridgeIds ids, String msg);
}
