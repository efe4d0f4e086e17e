// Stand-in for Appodeal's rewarded-video listener (not served by any registry): the events the app listens for.
package com.appodeal.ads;

/**
 * Appodeal's interface also declares failed-to-load, show-failed, clicked and expired callbacks,
 * which are absent here.
 */
public interface RewardedVideoCallbacks {
    void onRewardedVideoLoaded(boolean isPrecache);

    void onRewardedVideoShown();

    /** The video was watched to its end: its reward is earned. */
    void onRewardedVideoFinished(double amount, String currency);

    void onRewardedVideoClosed(boolean finished);
}
