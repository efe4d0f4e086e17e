/*
 * Relays rewarded-ad events from the LevelPlay, Yandex, myTarget, Bidon and Mintegral SDKs to one
 * UnifiedRewardedCallback. A single adapter implements every SDK's listener interface, so the same
 * object can be registered with whichever SDK serves the ad. Each event becomes one or a few
 * callback calls, and each SDK's reward event becomes onAdFinished. Revenue data reaches
 * onAdRevenueReceived on LevelPlay load, display and info change, on Yandex impression and on
 * Bidon revenue paid.
 */
package com.appodeal.ads.adapters.bidon.rewarded

import com.appodeal.ads.ShowError
import com.appodeal.ads.adapters.admobmediation.customevent.AdMobCustomEventHelper
import com.appodeal.ads.adapters.level_play.ext.LevelPlayExt
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedRewardedCallback
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener
import com.my.target.ads.Reward
import com.my.target.ads.RewardedAd
import com.my.target.common.models.IAdLoadingError
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import org.bidon.sdk.ads.Ad
import org.bidon.sdk.ads.AuctionInfo
import org.bidon.sdk.ads.rewarded.RewardedListener
import org.bidon.sdk.config.BidonError
import org.bidon.sdk.logs.analytic.AdValue

/**
 * Holds no state besides the callback, so calls reach it in exactly the order the SDKs deliver
 * events.
 */
internal class RewardedCallbackAdapter(private val callback: UnifiedRewardedCallback) :
    RewardedListener,
    LevelPlayRewardedAdListener,
    RewardVideoListener,
    RewardedAd.RewardedAdListener,
    RewardedAdEventListener {

    // LevelPlay
    override fun onAdClosed(adInfo: LevelPlayAdInfo) {
        // The LevelPlayAdInfo argument is ignored for close and click.
        callback.onAdClosed()
    }

    override fun onAdClicked(adInfo: LevelPlayAdInfo) {
        callback.onAdClicked()
    }

    override fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
        // Logs the raw message and code first, then reports the show failure carrying the same
        // message and code.
        callback.printError(error.errorMessage, error.errorCode)
        callback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback(error.errorMessage, error.errorCode))
    }

    override fun onAdLoadFailed(error: LevelPlayAdError) {
        callback.printError(error.errorMessage, error.errorCode)
        // LevelPlayExt.getLoadError maps the LevelPlay error to a loading error rather than a
        // fixed one.
        callback.onAdLoadFailed(LevelPlayExt.getLoadError(error))
    }

    override fun onAdInfoChanged(adInfo: LevelPlayAdInfo) {
        // Sends revenue again whenever the ad info changes, so one ad can produce several revenue
        // reports.
        callback.onAdRevenueReceived(LevelPlayExt.getImpressionLevelData(adInfo))
    }

    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
        // Revenue data is delivered before onAdShown.
        callback.onAdRevenueReceived(LevelPlayExt.getImpressionLevelData(adInfo))
        callback.onAdShown()
    }

    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        // Computed once and passed to both the revenue and the loaded callback.
        val impressionLevelData = LevelPlayExt.getImpressionLevelData(adInfo)
        callback.onAdRevenueReceived(impressionLevelData)
        callback.onAdLoaded(impressionLevelData)
    }

    override fun onAdRewarded(reward: LevelPlayReward, adInfo: LevelPlayAdInfo) {
        // The reward amount and type are not forwarded; only completion is reported.
        callback.onAdFinished()
    }

    // Yandex
    override fun onAdClicked() {
        callback.onAdClicked()
    }

    override fun onAdDismissed() {
        callback.onAdClosed()
    }

    override fun onAdFailedToShow(adError: AdError) {
        // Yandex errors carry no code here, so null is logged.
        callback.printError(adError.description, null)
        callback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback(adError.description))
    }

    override fun onAdImpression(data: ImpressionData?) {
        // Nullable impression data is converted by AdMobCustomEventHelper.getImpressionLevelData.
        callback.onAdRevenueReceived(AdMobCustomEventHelper.getImpressionLevelData(data))
    }

    override fun onAdShown() {
        callback.onAdShown()
    }

    override fun onRewarded(reward: com.yandex.mobile.ads.rewarded.Reward) {
        callback.onAdFinished()
    }

    // myTarget
    override fun onLoad(rewardedAd: RewardedAd) {
        // myTarget load reports no impression-level data.
        callback.onAdLoaded()
    }

    override fun onNoAd(reason: IAdLoadingError, rewardedAd: RewardedAd) {
        callback.printError(reason.message, reason.code)
        // The reason is only logged; onAdLoadFailed receives null instead of a specific error.
        callback.onAdLoadFailed(null)
    }

    override fun onClick(rewardedAd: RewardedAd) {
        callback.onAdClicked()
    }

    override fun onDismiss(rewardedAd: RewardedAd) {
        callback.onAdClosed()
    }

    override fun onDisplay(rewardedAd: RewardedAd) {
        callback.onAdShown()
    }

    override fun onFailedToShow(rewardedAd: RewardedAd) {
        // myTarget gives no reason, so a fixed label is used as the message with no code.
        callback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback("MyTargetRewarded", null))
    }

    override fun onReward(reward: Reward, rewardedAd: RewardedAd) {
        callback.onAdFinished()
    }

    // Bidon
    override fun onAdExpired(ad: Ad) {
        callback.onAdExpired()
    }

    override fun onAdLoadFailed(info: AuctionInfo?, cause: BidonError) {
        // Auction info is sent only when present and always before the load failure.
        info?.let {
            callback.onAdditionalInfoLoaded(AdMobCustomEventHelper.getAdditionalInfo(info))
        }
        callback.onAdLoadFailed(AdMobCustomEventHelper.toLoadingError(cause))
    }

    override fun onAdLoaded(ad: Ad, auctionInfo: AuctionInfo) {
        val additionalInfo = AdMobCustomEventHelper.getAdditionalInfo(auctionInfo)
        // The load-time call passes no AdValue and false, while onRevenuePaid passes the paid
        // AdValue and true.
        val impressionLevelData = AdMobCustomEventHelper.getBidonImpressionLevelData(ad, null, false)
        // Additional auction info is delivered before onAdLoaded.
        callback.onAdditionalInfoLoaded(additionalInfo)
        callback.onAdLoaded(impressionLevelData)
    }

    override fun onAdShowFailed(cause: BidonError) {
        // The BidonError's string form becomes the message; nothing is logged through printError.
        val errorCallback = ShowError.NetworkShowError.ErrorOnCallback(cause.toString())
        callback.onAdShowFailed(errorCallback)
    }

    override fun onAdShown(ad: Ad) {
        callback.onAdShown()
    }

    override fun onAdClosed(ad: Ad) {
        callback.onAdClosed()
    }

    override fun onAdClicked(ad: Ad) {
        callback.onAdClicked()
    }

    override fun onUserRewarded(ad: Ad, reward: org.bidon.sdk.ads.rewarded.Reward?) {
        // The nullable reward is ignored.
        callback.onAdFinished()
    }

    override fun onRevenuePaid(ad: Ad, adValue: AdValue) {
        val impressionLevelData = AdMobCustomEventHelper.getBidonImpressionLevelData(ad, adValue, true)
        callback.onAdRevenueReceived(impressionLevelData)
    }

    // Mintegral
    override fun onAdClose(ids: MBridgeIds?, reward: RewardInfo?) {
        callback.onAdClosed()
    }

    override fun onAdShow(ids: MBridgeIds?) {
        callback.onAdShown()
    }

    /**
     * End card display has no counterpart in the unified callback.
     */
    override fun onEndcardShow(ids: MBridgeIds?) = Unit

    /**
     * Load completion is reported from onVideoLoadSuccess instead, so this stays empty to avoid a
     * second onAdLoaded.
     */
    override fun onLoadSuccess(ids: MBridgeIds?) = Unit

    override fun onShowFail(ids: MBridgeIds?, errorMsg: String?) {
        callback.printError(errorMsg, null)
        // printError gets the raw nullable message, while the error object needs a non-null one,
        // so null becomes an empty string.
        callback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback(errorMsg.orEmpty()))
    }

    override fun onVideoAdClicked(ids: MBridgeIds?) {
        callback.onAdClicked()
    }

    override fun onVideoComplete(ids: MBridgeIds?) {
        // Video completion is treated as the reward point.
        callback.onAdFinished()
    }

    override fun onVideoLoadFail(ids: MBridgeIds?, errorMsg: String?) {
        callback.printError(errorMsg, null)
        // Every Mintegral load failure is reported as NoFill whatever the message says.
        callback.onAdLoadFailed(LoadingError.NoFill)
    }

    override fun onVideoLoadSuccess(ids: MBridgeIds?) {
        callback.onAdLoaded()
    }
}
