/*
 * Wraps one deferred call as a Runnable: kind picks a branch, and that branch casts target and
 * argument to the types it expects and passes them to a static helper or a listener method. The
 * three values are fixed at construction and read only in run, so an instance can be queued on any
 * Handler or executor and run later. A kind whose payload types do not match its branch throws
 * ClassCastException when it runs, not when it is built, and only kind 27 catches its own
 * failures. Kinds outside 0 to 28 fall to a click-tracking branch.
 */
package unnamed

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.hardware.SensorEventListener
import android.os.Handler
import android.view.View
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.appodeal.ads.adapters.bidonmediation.interstitial.AdmobInterstitialImpl
import com.appodeal.ads.adapters.bidonmediation.interstitial.`AdmobInterstitialImpl$load$requestListener$1`
import com.appodeal.ads.adapters.bidonmediation.rewarded.AdmobRewardedImpl
import com.appodeal.ads.adapters.bidonmediation.rewarded.`AdmobRewardedImpl$load$requestListener$1`
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedAd
import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener
import com.appodeal.ads.utils.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.inmobi.media.C8
import com.ironsource.mediationsdk.logger.IronSourceError
import org.json.JSONObject
import java.lang.ref.Reference

/** Runs the action selected by [kind] on [target] with [argument]. */
public class TaskRunnable(
    public val kind: Int,
    public val target: Any?,
    public val argument: Any?,
) : Runnable {

    /**
     * Fixes kind at 28 for a load abort; the second parameter is not kept, and only target and
     * argument reach the instance.
     */
    public constructor(
        target: com.appodeal.ads.s0?,
        adUnit: com.appodeal.ads.v5?,
        argument: LoadingError?,
    ) : this(28, target, argument)

    public override fun run() {
        when (this.kind) {
            28 -> {
                // The LoadingError is handed to the object's field a after that field is cast to
                // com.appodeal.ads.k6; a field of another type throws at that cast.
                val adObject = this.target as com.appodeal.ads.s0
                val it: LoadingError = this.argument as LoadingError
                val handler: Handler = com.appodeal.ads.o1.a
                // The thread name set here stays on the running thread after run returns, until
                // other code renames it; kind 27 and the fallback set their own names the same
                // way.
                Thread.currentThread().name = "ApdAdObjectLoadAbort"
                (adObject.a as com.appodeal.ads.k6).a(it)
            }
            // Hides the current ad view in a fixed order: drop the pending hidden callback, call
            // onHide on the unified ad, set the view GONE, cancel any running animator, then pass
            // the view to n4.u. The whole sequence sits in one try, so a failure partway is logged
            // and the remaining steps are skipped.
            27 -> {
                val viewAdRenderer = this.target as com.appodeal.ads.n4
                val renderParams = this.argument as com.appodeal.ads.g
                try {
                    val handler: Handler = com.appodeal.ads.o1.a
                    Thread.currentThread().name = "ApdViewRendererUnrender"
                    // The view is held through the reference in g; when that reference is empty
                    // the unrender is only logged and nothing else changes.
                    val currentAdView: View? = viewAdRenderer.g.get() as View?
                    if (currentAdView == null) {
                        Log.debug(
                            "ViewAdRenderer",
                            "UnRender",
                            "skip: no current ad view",
                        )
                    } else {
                        val hiddenRunnable: Runnable? = viewAdRenderer.m
                        // Removing the callback from the shared handler n4.q stops a pending post
                        // from running after the hide, and clearing m means a later unrender does
                        // not try to remove it again.
                        if (hiddenRunnable != null) {
                            com.appodeal.ads.n4.q.removeCallbacks(hiddenRunnable)
                            viewAdRenderer.m = null
                        }
                        // Each link of the chain down to the unified ad may be null; a missing
                        // link only skips onHide, and the view is still hidden.
                        val viewAdObject: com.appodeal.ads.v5? = renderParams.v as com.appodeal.ads.u4?
                        if (viewAdObject != null) {
                            val adRequest = viewAdObject.r
                            if (adRequest != null) {
                                val unifiedAd: UnifiedAd? = (adRequest as com.appodeal.ads.q2).f
                                if (unifiedAd != null) {
                                    unifiedAd.onHide()
                                }
                            }
                        }
                        currentAdView.visibility = View.GONE
                        val currentAnimatorRef: Reference<*>? = viewAdRenderer.l
                        // The animator is cancelled only when a reference exists and still holds
                        // an object.
                        if (currentAnimatorRef != null && currentAnimatorRef.get() != null) {
                            (currentAnimatorRef.get() as Animator).cancel()
                        }
                        com.appodeal.ads.n4.u(currentAdView, true, true)
                    }
                } catch (ex: Exception) {
                    // Any Exception from the steps above stops here and is logged instead of
                    // reaching the thread that runs this task.
                    Log.log(ex)
                }
            }
            // Kinds 26 and 25 forward a loaded rewarded or interstitial ad, together with its
            // adapter object, to the static helper of the matching request listener.
            26 -> {
                val ad: RewardedAd = this.target as RewardedAd
                val adObject: AdmobRewardedImpl = this.argument as AdmobRewardedImpl
                `AdmobRewardedImpl$load$requestListener$1`.d(ad, adObject)
            }
            25 -> {
                val ad: InterstitialAd = this.target as InterstitialAd
                val adObject: AdmobInterstitialImpl = this.argument as AdmobInterstitialImpl
                `AdmobInterstitialImpl$load$requestListener$1`.a(ad, adObject)
            }
            24 -> {
                val listener: AppLovinAdapterAdViewListener = this.target as AppLovinAdapterAdViewListener
                val applovinAd: AppLovinAd = this.argument as AppLovinAd
                AppLovinAdapterAdViewListener.a(listener, applovinAd)
            }
            23 -> {
                val listener = this.target as com.yandex.mobile.ads.impl.cn0
                val activity: Activity = this.argument as Activity
                com.yandex.mobile.ads.impl.cn0.b(listener, activity)
            }
            // Kinds 22 and 21 both hand an IronSourceError to a static helper on their ad object;
            // they differ only in the target type and the helper called.
            22 -> {
                val adObject = this.target as com.ironsource.cj
                val adError: IronSourceError = this.argument as IronSourceError
                com.ironsource.cj.h(adObject, adError)
            }
            21 -> {
                val adObject = this.target as com.ironsource.c7
                val adError: IronSourceError = this.argument as IronSourceError
                com.ironsource.c7.c(adObject, adError)
            }
            20 -> {
                val applovinRewardedRequestListener = this.target as com.applovin.impl.c3
                val it: Context = this.argument as Context
                com.applovin.impl.c3.b(applovinRewardedRequestListener, it)
            }
            // Kinds 11 to 19 serve three callback owners, each with a load-failed, an ad-loaded
            // and a paid-event kind. AdManagerInterstitialRequest uses 11, 14 and 17,
            // AdManagerInterstitialLoader uses 15, 12 and 18, and AdManagerInterstitialSource uses
            // 16, 13 and 19. Using a kind meant for another event casts the argument to the wrong
            // type and throws.
            19 -> {
                val listener = this.target as AdManagerInterstitialSource.PaidEventListener
                val adValue: AdValue = this.argument as AdValue
                AdManagerInterstitialSource.PaidEventListener.handlePaidEvent(listener, adValue)
            }
            18 -> {
                val listener = this.target as AdManagerInterstitialLoader.PaidEventListener
                val adValue: AdValue = this.argument as AdValue
                AdManagerInterstitialLoader.PaidEventListener.handlePaidEvent(listener, adValue)
            }
            17 -> {
                val listener = this.target as AdManagerInterstitialRequest.PaidEventListener
                val adValue: AdValue = this.argument as AdValue
                AdManagerInterstitialRequest.PaidEventListener.handlePaidEvent(listener, adValue)
            }
            16 -> {
                val callback = this.target as AdManagerInterstitialSource.LoadCallback
                val loadAdError: LoadAdError = this.argument as LoadAdError
                AdManagerInterstitialSource.LoadCallback.handleLoadFailed(callback, loadAdError)
            }
            15 -> {
                val callback = this.target as AdManagerInterstitialLoader.LoadCallback
                val loadAdError: LoadAdError = this.argument as LoadAdError
                AdManagerInterstitialLoader.LoadCallback.handleLoadFailed(callback, loadAdError)
            }
            14 -> {
                val callback = this.target as AdManagerInterstitialRequest.LoadCallback
                val ad: AdManagerInterstitialAd = this.argument as AdManagerInterstitialAd
                AdManagerInterstitialRequest.LoadCallback.handleAdLoaded(callback, ad)
            }
            13 -> {
                val callback = this.target as AdManagerInterstitialSource.LoadCallback
                val ad: AdManagerInterstitialAd = this.argument as AdManagerInterstitialAd
                AdManagerInterstitialSource.LoadCallback.handleAdLoaded(callback, ad)
            }
            12 -> {
                val callback = this.target as AdManagerInterstitialLoader.LoadCallback
                val ad: AdManagerInterstitialAd = this.argument as AdManagerInterstitialAd
                AdManagerInterstitialLoader.LoadCallback.handleAdLoaded(callback, ad)
            }
            11 -> {
                val callback = this.target as AdManagerInterstitialRequest.LoadCallback
                val loadAdError: LoadAdError = this.argument as LoadAdError
                AdManagerInterstitialRequest.LoadCallback.handleLoadFailed(callback, loadAdError)
            }
            // Kinds 10 and 2 both take com.applovin.impl.t2 as argument but have different target
            // types and helpers, so the kind alone decides which call receives it.
            10 -> {
                val loadingListener = this.target as com.applovin.impl.mediation.c
                val listener = this.argument as com.applovin.impl.t2
                com.applovin.impl.mediation.c.a(loadingListener, listener)
            }
            9 -> {
                val recognizer = this.target as com.yandex.mobile.ads.impl.bu
                val text: String = this.argument as String
                com.yandex.mobile.ads.impl.bu.b(recognizer, text)
            }
            // Kinds 6 to 8 share one target type and differ in argument type and helper: 8 takes a
            // String, 7 an insets object and 6 an Exception.
            8 -> {
                val presenter = this.target as com.yandex.mobile.ads.impl.ba2.a
                val text: String = this.argument as String
                com.yandex.mobile.ads.impl.ba2.a.e(presenter, text)
            }
            7 -> {
                val presenter = this.target as com.yandex.mobile.ads.impl.ba2.a
                val insets = this.argument as com.yandex.mobile.ads.impl.ia2
                com.yandex.mobile.ads.impl.ba2.a.i(presenter, insets)
            }
            6 -> {
                val presenter = this.target as com.yandex.mobile.ads.impl.ba2.a
                val exception: Exception = this.argument as Exception
                com.yandex.mobile.ads.impl.ba2.a.f(presenter, exception)
            }
            5 -> {
                val adSource = this.target as com.inmobi.media.b6
                val event: C8 = this.argument as C8
                com.inmobi.media.b6.a(adSource, event)
            }
            4 -> {
                val adObject = this.target as com.my.tracker.obfuscated.b1
                val deeplink: String = this.argument as String
                com.my.tracker.obfuscated.b1.a(adObject, deeplink)
            }
            3 -> {
                val segment = this.target as com.applovin.impl.b0
                val listener: SensorEventListener = this.argument as SensorEventListener
                com.applovin.impl.b0.a(segment, listener)
            }
            2 -> {
                val processTask = this.target as com.applovin.impl.mediation.b
                val maxError = this.argument as com.applovin.impl.t2
                com.applovin.impl.mediation.b.a(processTask, maxError)
            }
            1 -> {
                val ad = this.target as com.applovin.impl.sdk.nativeAd.b
                val adObject: AppLovinNativeAdImpl = this.argument as AppLovinNativeAdImpl
                com.applovin.impl.sdk.nativeAd.b.e(ad, adObject)
            }
            // Kinds 0, 4, 8 and 9 all take a String argument, so swapping kinds among them passes
            // the argument cast and fails only at the target cast.
            0 -> {
                val task = this.target as com.yandex.mobile.ads.impl.ak0
                val s: String = this.argument as String
                com.yandex.mobile.ads.impl.ak0.c(task, s)
            }
            else -> {
                // Any kind not listed, negatives and values above 28 included, lands here. It
                // reads the same field a as kind 28 but casts it to
                // UnifiedAdCallbackClickTrackListener, and a null field skips the success
                // callback.
                val listener = this.target as com.appodeal.ads.s0
                val adObject: JSONObject = this.argument as JSONObject
                val handler: Handler = com.appodeal.ads.o1.a
                Thread.currentThread().name = "ApdClickRequestSuccess"
                val clickTrackListener: UnifiedAdCallbackClickTrackListener? =
                    listener.a as UnifiedAdCallbackClickTrackListener?
                clickTrackListener?.onTrackSuccess(adObject)
            }
        }
    }
}
