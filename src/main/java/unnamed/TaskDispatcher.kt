/*
 * Runs one of many pieces of work chosen by an integer kind, all against a single target object
 * carried in the instance. The caller pairs a target with a kind before posting the runnable;
 * run() casts the target to the type that kind expects and calls that type's routine, so a
 * mismatched pair fails with ClassCastException only when the runnable executes. Most branches
 * only delegate, but a few carry their own logic: showing an ad request (16), scaling a stored
 * value (21), finishing a video activity (24) and draining listener lists held in state flows (23,
 * 26).
 */
package unnamed

import android.app.Activity
import android.util.Log
import android.view.WindowManager
import com.appodeal.ads.NativeCallbacks
import com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity
import com.appodeal.ads.modules.common.internal.LogConstants
import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener
import com.inmobi.media.W1
import com.inmobi.media.Z2
import com.vungle.ads.internal.VungleInitializer
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class TaskDispatcher(
    val target: Any,
    val kind: Int,
) : Runnable {
    /**
     * Each call runs exactly one branch and the instance keeps no state of its own, so posting the
     * same instance twice repeats the same work on the same target.
     */
    override fun run() {
        when (kind) {
            13 -> {
                com.applovin.impl.sdk.b.a(target as com.applovin.impl.sdk.b)
            }
            20 -> {
                com.yandex.mobile.ads.impl.cc.c(target as com.yandex.mobile.ads.impl.cc)
            }
            18 -> {
                (target as com.my.target.c9).e()
            }
            14 -> {
                com.inmobi.media.b.b(target as com.inmobi.media.b)
            }
            6 -> {
                SecondaryWorkerHost.Worker.onPosted(target as SecondaryWorkerHost.Worker)
            }
            7 -> {
                TertiaryWorkerHost.Worker.onPosted(target as TertiaryWorkerHost.Worker)
            }
            5 -> {
                PrimaryWorkerHost.Worker.onPosted(target as PrimaryWorkerHost.Worker)
            }
            9 -> {
                com.inmobi.media.a7.a(target as com.inmobi.media.a7)
            }
            4 -> {
                Z2.a(target as Z2)
            }
            10 -> {
                com.inmobi.media.aa.b(target as JSONObject)
            }
            19 -> {
                com.inmobi.media.cb.a(target as com.inmobi.media.cb)
            }
            3 -> {
                val host = target as TaskHost
                val executor = host.executor as TaskExecutor
                // The host's executor must be a SerialTaskExecutor, or the cast throws before
                // anything is submitted; the new task wraps the same host with kind 29.
                val task = HostTask(host, 29)
                (executor as SerialTaskExecutor).submit(task)
            }
            17 -> {
                com.inmobi.media.c0.a(target as com.inmobi.media.c0)
            }
            1 -> {
                W1.a(target as W1)
            }
            8 -> {
                com.inmobi.media.a1.a(target as com.inmobi.media.a1)
            }
            12 -> {
                com.yandex.mobile.ads.impl.ay0.c(target as com.yandex.mobile.ads.impl.vr)
            }
            16 -> {
                val showRequest = target as AdShowRequest
                // The show goes ahead only when the owner holds an appRequest; otherwise the only
                // effect is the error log below.
                val appRequest = showRequest.owner.appRequest
                if (appRequest != null) {
                    val renderer = showRequest.renderer
                    // The callback is set before any outcome below, so show errors, render errors,
                    // loading and rendering all report to this show request.
                    renderer.callback = showRequest
                    // The checks run in order (network, then ad present, then assets), and the
                    // first failure reports and stops. For example, with no network and no ad,
                    // only INTERNET_UNAVAILABLE_AT_SHOW is reported.
                    if (!NetworkUtils.isNetworkAvailable(renderer.environment.context)) {
                        renderer.onShowError(appRequest, ImpressionError.INTERNET_UNAVAILABLE_AT_SHOW)
                    } else {
                        val ad = appRequest.ad
                        if (ad == null) {
                            renderer.onRenderError(appRequest, ImpressionError.NO_AD_FOUND)
                        } else if (!renderer.assetValidator.hasAssets(ad)) {
                            renderer.onRenderError(appRequest, ImpressionError.ASSET_MISSING)
                        } else {
                            // the start event is tracked only once per request
                            if (!appRequest.startTracked) {
                                appRequest.startTracked = true
                                val typeName = renderer.adType.typeName
                                val requestTag = appRequest.requestTag
                                val eventType = EventType.START
                                renderer.track(TrackingEvent(eventType, "", typeName, requestTag, null, 48, 2))
                            }
                            // The ad is read again from the request here. A null loader key or
                            // param is passed as an empty string, and the callback receives both
                            // the renderer and the request.
                            val currentAd = appRequest.ad
                            if (currentAd != null && currentAd.usesLoader) {
                                renderer.loader.load(
                                    currentAd.loaderKey ?: "",
                                    currentAd.loaderParam ?: "",
                                    true,
                                    PreloadCallback(renderer, appRequest),
                                )
                            } else {
                                renderer.render(appRequest)
                            }
                        }
                    }
                } else {
                    Logger.error("Missing app request on render", null)
                }
            }
            11 -> {
                com.yandex.mobile.ads.impl.ac1.h(target as com.yandex.mobile.ads.impl.ac1)
            }
            15 -> {
                com.applovin.impl.sdk.network.b.d(target as com.applovin.impl.sdk.network.b)
            }
            2 -> {
                val request = target as IntentRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.intent.action + " finishing.",
                )
                // trySetResult completes the task only if it is still pending, and it does not
                // throw if the task has already been completed.
                request.taskCompletionSource.trySetResult(null)
            }
            0 -> {
                VungleInitializer.b(target as VungleInitializer)
            }
            21 -> {
                val reloadTask = target as com.appodeal.ads.q
                // Any exception in this branch is logged and swallowed, so the runnable never
                // throws from here.
                try {
                    // The thread name is not restored afterwards, so it stays on the thread after
                    // run returns; the same holds in branches 27, 28, 22 and the else branch.
                    Thread.currentThread().name = "ApdReloadAdAfterFailed"
                    val adHolder = reloadTask.a().t()
                    // q() is called when there is no holder or when its e() check is true.
                    if (adHolder == null || adHolder.e()) {
                        reloadTask.a().q(com.appodeal.ads.context.h.b.a.applicationContext)
                    }
                    val popVar = reloadTask.a()
                    // The factor is w when u() is positive and x otherwise, and toInt truncates
                    // the product. For example, y = 5000 with factor 2.0 gives 10000, while y =
                    // 80000 with factor 1.5 gives 120000, which the next check caps to 100000.
                    if (popVar.u() > 0.0) {
                        popVar.y = (popVar.y * popVar.w).toInt()
                    } else {
                        popVar.y = (popVar.y * popVar.x).toInt()
                    }
                    if (popVar.y >= 100000) {
                        popVar.y = 100000
                    }
                } catch (e: Exception) {
                    com.appodeal.ads.utils.Log.log(e)
                }
            }
            27 -> {
                val viewRenderer = target as com.appodeal.ads.n4
                Thread.currentThread().name = "ApdViewRendererDestroy"
                // An empty WeakReference is stored rather than null, so later reads of g get null
                // from get() instead of finding the field unset.
                viewRenderer.g = WeakReference(null)
                viewRenderer.p.clear()
            }
            28 -> {
                val adObject = target as com.appodeal.ads.g5
                Thread.currentThread().name = "ApdAdObjectDestroy"
                adObject.i()
            }
            22 -> {
                val nativeNotifier = target as com.appodeal.ads.k0
                Thread.currentThread().name = "ApdNotifyNativeAdLoaded"
                com.appodeal.ads.utils.Log.log(
                    "Native",
                    LogConstants.EVENT_NOTIFY_LOADED,
                    com.appodeal.ads.utils.Log.LogLevel.verbose,
                )
                // The loaded event is logged even when e is null, in which case no callback runs.
                val nativeCallbacks: NativeCallbacks? = nativeNotifier.e
                nativeCallbacks?.onNativeLoaded()
            }
            24 -> {
                val activity: Activity = target as VideoPlayerActivity
                // The keep-screen-on flag is cleared before finishing the activity.
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                activity.finish()
            }
            23 -> {
                val state: MutableStateFlow<Any?> = (target as com.appodeal.ads.adapters.applovin_max.c).a
                var current: Any?
                // notify every pending listener, then clear the list unless it changed meanwhile
                do {
                    current = state.value
                    // If another listener is added while this pass runs, compareAndSet fails and
                    // the whole list is walked again. For example, with [A] and B added mid-pass,
                    // the second pass calls A again and then B.
                    for (listener in current as List<*>) {
                        (listener as com.appodeal.ads.adapters.applovin_max.d).b.onInitializationFinished()
                    }
                } while (!state.compareAndSet(current, emptyList<Any>()))
            }
            26 -> {
                // The same drain-and-clear loop as kind 23, applied to the level_play state flow
                // and its listener type.
                val state: MutableStateFlow<Any?> = (target as com.appodeal.ads.adapters.level_play.c).a
                var current: Any?
                // notify every pending listener, then clear the list unless it changed meanwhile
                do {
                    current = state.value
                    for (listener in current as List<*>) {
                        (listener as com.appodeal.ads.adapters.level_play.d).b.onInitializationFinished()
                    }
                } while (!state.compareAndSet(current, emptyList<Any>()))
            }
            25 -> {
                (target as com.appodeal.ads.adapters.iab.utils.b).b()
            }
            else -> {
                // Any kind not matched above lands here, including negative values and numbers
                // above 28.
                val clickRequest = target as com.appodeal.ads.s0
                Thread.currentThread().name = "ApdClickRequestFail"
                // The listener may be null; in that case nothing runs beyond renaming the thread.
                val listener = clickRequest.a as UnifiedAdCallbackClickTrackListener?
                listener?.onTrackError()
            }
        }
    }
}
