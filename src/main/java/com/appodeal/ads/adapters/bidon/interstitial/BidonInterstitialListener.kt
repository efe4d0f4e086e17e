/*
 * Forwards interstitial lifecycle events from five ad SDK listener interfaces to a single
 * UnifiedInterstitialCallback, so one object can be registered with whichever SDK is serving the
 * ad. Overloads with the same name are told apart by their parameter types: LevelPlayAdInfo,
 * MBridgeIds, Ad, InterstitialAd, or none. Where an event carries data, it is first turned into
 * impression-level revenue data or a loading/show error through LevelPlayExt or
 * AdMobCustomEventHelper. The only state is the callback, so calls may arrive in any order.
 */
package com.appodeal.ads.adapters.bidon.interstitial

import com.appodeal.ads.ShowError
import com.appodeal.ads.adapters.admobmediation.customevent.AdMobCustomEventHelper
import com.appodeal.ads.adapters.level_play.ext.LevelPlayExt
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedInterstitialCallback
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.my.target.ads.InterstitialAd
import com.my.target.common.models.IAdLoadingError
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import org.bidon.sdk.ads.Ad
import org.bidon.sdk.ads.AuctionInfo
import org.bidon.sdk.ads.interstitial.InterstitialListener
import org.bidon.sdk.config.BidonError
import org.bidon.sdk.logs.analytic.AdValue

class BidonInterstitialListener private constructor(
    @JvmField val callback: UnifiedInterstitialCallback,
) : InterstitialListener, LevelPlayInterstitialAdListener, InterstitialAd.InterstitialAdListener,
    InterstitialAdEventListener, NewInterstitialListener {

    // Both constructors behave the same; the extra argument only selects the overload.
    constructor(callback: UnifiedInterstitialCallback, marker: Char) : this(callback)

    constructor(callback: UnifiedInterstitialCallback, variant: Int) : this(callback)

    override fun onAdClosed(adInfo: LevelPlayAdInfo) {
        callback.onAdClosed()
    }

    /**
     * Sends revenue again each time the ad info changes, without any loaded or shown notification.
     */
    override fun onAdInfoChanged(adInfo: LevelPlayAdInfo) {
        val levelPlayData = LevelPlayExt.getImpressionLevelData(adInfo)
        callback.onAdRevenueReceived(levelPlayData)
    }

    /**
     * Revenue is reported before onAdShown, so the callback already has the impression data when
     * it learns of the show.
     */
    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
        val levelPlayImpressionData = LevelPlayExt.getImpressionLevelData(adInfo)
        callback.onAdRevenueReceived(levelPlayImpressionData)
        callback.onAdShown()
    }

    /**
     * Logs the error, then reports a show failure carrying the same message and code.
     */
    override fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
        callback.printError(error.errorMessage, error.errorCode)
        callback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback(error.errorMessage, error.errorCode))
    }

    override fun onAdClicked(adInfo: LevelPlayAdInfo) {
        callback.onAdClicked()
    }

    /**
     * The same impression data object goes to both the revenue and the loaded notification.
     */
    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        val levelPlayImpressionData = LevelPlayExt.getImpressionLevelData(adInfo)
        callback.onAdRevenueReceived(levelPlayImpressionData)
        callback.onAdLoaded(levelPlayImpressionData)
    }

    override fun onAdLoadFailed(error: LevelPlayAdError) {
        callback.printError(error.errorMessage, error.errorCode)
        callback.onAdLoadFailed(LevelPlayExt.getLoadError(error))
    }

    override fun onAdClose(ids: MBridgeIds?, info: RewardInfo?) {
        callback.onAdClosed()
    }

    /**
     * Does nothing; on the MBridgeIds path only onAdClose reports the closure.
     */
    override fun onAdCloseWithNIReward(ids: MBridgeIds?, info: RewardInfo?) {
        // no-op
    }

    override fun onAdClosed(ad: Ad) {
        callback.onAdClosed()
    }

    override fun onAdClicked(ad: Ad) {
        callback.onAdClicked()
    }

    override fun onAdClicked(ids: MBridgeIds?) {
        callback.onAdClicked()
    }

    override fun onAdShow(ids: MBridgeIds?) {
        callback.onAdShown()
    }

    override fun onEndcardShow(ids: MBridgeIds?) {
        // no-op
    }

    override fun onVideoComplete(ids: MBridgeIds?) {
        callback.onAdFinished()
    }

    /**
     * Does nothing; on this path a load is reported only by onResourceLoadSuccess.
     */
    override fun onLoadCampaignSuccess(ids: MBridgeIds?) {
        // no-op
    }

    /**
     * Every resource failure becomes LoadingError.NoFill, whatever msg says; the code is null
     * because only a message is given.
     */
    override fun onResourceLoadFail(ids: MBridgeIds?, msg: String?) {
        callback.printError(msg, null)
        callback.onAdLoadFailed(LoadingError.NoFill)
    }

    override fun onResourceLoadSuccess(ids: MBridgeIds?) {
        callback.onAdLoaded()
    }

    /**
     * printError gets msg as it is, possibly null, while orEmpty turns a null msg into an empty
     * string for the show error.
     */
    override fun onShowFail(ids: MBridgeIds?, msg: String?) {
        callback.printError(msg, null)
        callback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback(msg.orEmpty()))
    }

    override fun onAdClicked() {
        callback.onAdClicked()
    }

    override fun onAdShown(ad: Ad) {
        callback.onAdShown()
    }

    override fun onAdDismissed() {
        callback.onAdClosed()
    }

    override fun onAdExpired(ad: Ad) {
        callback.onAdExpired()
    }

    /**
     * Unlike the other show-failure handlers, nothing is logged; the error text is the
     * BidonError's toString.
     */
    override fun onAdShowFailed(cause: BidonError) {
        callback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback(cause.toString()))
    }

    override fun onAdShown() {
        callback.onAdShown()
    }

    /**
     * The auction info string is delivered before onAdLoaded. Revenue data here is built with a
     * null AdValue and false, while onRevenuePaid passes the real AdValue and true.
     */
    override fun onAdLoaded(ad: Ad, auctionInfo: AuctionInfo) {
        val auctionInfoString = AdMobCustomEventHelper.getAdditionalInfo(auctionInfo)
        val revenueData = AdMobCustomEventHelper.getBidonImpressionLevelData(ad, null, false)
        callback.onAdditionalInfoLoaded(auctionInfoString)
        callback.onAdLoaded(revenueData)
    }

    override fun onAdFailedToShow(adError: AdError) {
        callback.printError(adError.description, null)
        callback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback(adError.description))
    }

    override fun onAdImpression(impressionData: ImpressionData?) {
        callback.onAdRevenueReceived(AdMobCustomEventHelper.getImpressionLevelData(impressionData))
    }

    /**
     * auctionInfo may be null, so additional info is sent only when it is present; the converted
     * load failure is reported in both cases.
     */
    override fun onAdLoadFailed(auctionInfo: AuctionInfo?, cause: BidonError) {
        auctionInfo?.let {
           callback.onAdditionalInfoLoaded(AdMobCustomEventHelper.getAdditionalInfo(it))
        }
        callback.onAdLoadFailed(AdMobCustomEventHelper.toLoadingError(cause))
    }

    override fun onRevenuePaid(ad: Ad, adValue: AdValue) {
        val impressionLevelData = AdMobCustomEventHelper.getBidonImpressionLevelData(ad, adValue, true)
        callback.onAdRevenueReceived(impressionLevelData)
    }

    override fun onDisplay(ad: InterstitialAd?) {
        callback.onAdShown()
    }

    override fun onLoad(ad: InterstitialAd?) {
        callback.onAdLoaded()
    }

    /**
     * reason is nullable, so message and code may both be logged as null; the load failure itself
     * is reported with no error object.
     */
    override fun onNoAd(reason: IAdLoadingError?, ad: InterstitialAd?) {
        callback.printError(reason?.message, reason?.code)
        callback.onAdLoadFailed(null)
    }

    override fun onDismiss(ad: InterstitialAd?) {
        callback.onAdClosed()
    }

    override fun onVideoCompleted(ad: InterstitialAd?) {
        callback.onAdFinished()
    }

    override fun onClick(ad: InterstitialAd?) {
        callback.onAdClicked()
    }

    override fun onFailedToShow(ad: InterstitialAd?) {
        // No error detail is passed in, so a fixed label serves as the message.
        callback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback("MyTargetInterstitial"))
    }
}
