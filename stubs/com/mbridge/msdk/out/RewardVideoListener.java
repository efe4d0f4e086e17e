// Stand-in for the Mintegral ad SDK (not served by any registry): only the members this code calls.
package com.mbridge.msdk.out;

public interface RewardVideoListener {
    void onAdClose(MBridgeIds ids, RewardInfo reward);

    void onAdShow(MBridgeIds ids);

    void onEndcardShow(MBridgeIds ids);

    void onLoadSuccess(MBridgeIds ids);

    void onShowFail(MBridgeIds ids, String errorMsg);

    void onVideoAdClicked(MBridgeIds ids);

    void onVideoComplete(MBridgeIds ids);

    void onVideoLoadFail(MBridgeIds ids, String errorMsg);

    void onVideoLoadSuccess(MBridgeIds ids);
}
