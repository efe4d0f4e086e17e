// Stand-in for the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource.adapters.mintegral;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import org.json.JSONObject;

public class MintegralAdapter {

    public static void b(IronSourceBannerLayout ironSourceBannerLayout, BannerSmashListener bannerSmashListener, MintegralAdapter target, String value1, String value2, String value3) {
    }

    public static void a(String value1, String value2, String value3, MBBidRewardVideoHandler handler) {
    }

    public static void d(MintegralAdapter target, JSONObject config, String value, RewardedVideoSmashListener listener) {
    }

    public static void g(String value1, String value2, String value3, MBBidNewInterstitialHandler handler) {
    }

    public static void f(MintegralAdapter target, JSONObject config, String value, InterstitialSmashListener listener) {
    }
}
