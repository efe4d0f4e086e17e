/*
 * Bundles seven suspend jobs into one callable object. The integer variant fixed at construction
 * picks the branch that invoke runs, and that branch casts firstArg and secondArg to the types it
 * expects. timeMillis is either a timeout for withTimeoutOrNull or a value passed straight to the
 * callee. Branch 6 builds a variant-5 task and runs it on the main dispatcher, so those two
 * branches work as a pair, while the other branches stand alone. If the arguments do not match the
 * variant, a cast throws ClassCastException.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.net.Uri

import com.moloco.sdk.internal.Failure
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.Outcome
import com.moloco.sdk.internal.Success
import com.moloco.sdk.internal.publisher.AdEventTracker
import com.moloco.sdk.internal.publisher.BUrlData
import com.moloco.sdk.internal.publisher.LoadCallbackAdapter
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel
import com.moloco.sdk.internal.publisher.nativead.model.NativeAsset
import com.moloco.sdk.internal.publisher.nativead.parser.NativeAssetException
import com.moloco.sdk.internal.services.events.EventUrlService
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdLoadController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i0 as RendererParams
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c0 as RendererState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.StaticAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c as AdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.StaticAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.a as StaticWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UrlEventType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import unnamed.CoroutineStateMachine
import unnamed.LazyValue2
import unnamed.SuspendTask as SuspendBlock

/**
 * Suspend block whose behaviour is selected by [variant].
 */
class NativeAdTask(val variant: Int, val timeMillis: Long, val firstArg: Any?, val secondArg: Any?) : suspend (CoroutineScope) -> Any? {

    /**
     * Always selects variant 4, so the timed renderer-state wait receives the state and params in
     * that order.
     */
    constructor(timeMillis: Long, state: RendererState, params: RendererParams) : this(4, timeMillis, state, params)

    constructor(firstArg: Any?, timeMillis: Long, secondArg: Any?, variant: Int) : this(variant, timeMillis, firstArg, secondArg)

    /**
     * This argument order is the one branch 6 uses to build the variant-5 task from a web view and
     * an HTML string.
     */
    constructor(firstArg: Any?, secondArg: Any?, timeMillis: Long, variant: Int) : this(variant, timeMillis, firstArg, secondArg)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Every branch returns, and else handles any variant other than 0 through 6 by treating
        // firstArg as an AdRenderer.
        return when (variant) {
            0 -> return NativeAdAssetLoader.loadAssets(firstArg as NativeAdAssetLoader, secondArg as NativeAdModel, timeMillis)
            1 -> {
                val assetType = firstArg as NativeAsset
                val assetManager = secondArg as LazyValue2
                val result = io.sentry.config.a.s(assetType, assetManager, timeMillis) as Outcome
                // A Success yields the asset paired with its outcome, so results stay matched to
                // their assets. A Failure becomes a thrown NativeAssetException carrying the asset
                // id, so a failed asset surfaces as an exception instead of a value.
                return when (result) {
                    is Success -> {
                        MolocoLogger.info("PrepareNativeAssets", "Successfully prepared native asset: " + assetType.id)
                        Pair(assetType, result)
                    }
                    is Failure -> {
                        MolocoLogger.warn("PrepareNativeAssets", "Failed to prepare required native asset: " + assetType.id)
                        throw NativeAssetException(assetType.id, result.error as AdError)
                    }
                }
            }
            2 -> {
                val handler = firstArg as AdEventTracker
                val burl = (handler.eventUrlService as EventUrlService)
                    .buildUrl(timeMillis, UrlEventType.BURL, (secondArg as BUrlData).url) as String
                val tracker = handler.bUrlTracker
                // Any exception from parsing or sending is logged and swallowed, so the branch
                // returns Unit even when the event is not delivered.
                try {
                    val parse = Uri.parse(burl)
                    tracker.transport.send(parse.toString())
                } catch (e: Exception) {
                    MolocoLogger.error("BUrlTrackerImpl", e.toString())
                }
                return Unit
            }
            3 -> {
                val controller = firstArg as AdLoadController
                AdLoadController.prepare(controller)

                // prepare runs before the loader is fetched. If adLoader() returns null, no load
                // starts and the callback is never called.
                controller.adLoader()?.load(timeMillis, LoadCallbackAdapter(2, secondArg as AdLoadCallback, controller))
                return Unit
            }
            4 -> {
                val impl = firstArg as RendererState
                // If the block runs past timeMillis, or finishes with null, the original impl is
                // returned unchanged. For example, a limit of 500 ms with a block that needs 800
                // ms returns impl.
                return (withTimeoutOrNull(timeMillis, SuspendBlock(impl, secondArg as RendererParams, null, 27) as suspend CoroutineScope.() -> Any?) as RendererState?) ?: impl
            }
            5 -> {
                val viewImpl = firstArg as StaticWebView
                val client = viewImpl.d
                try {
                    // A failure while loading the HTML returns the default-base-URL error at once,
                    // before any waiting.
                    io.sentry.config.a.C(viewImpl, io.sentry.hints.j.e(secondArg as String))
                } catch (e: Exception) {
                    MolocoLogger.error("StaticWebView", "loadHtml", e)
                    return Failure(StaticAdError.STATIC_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR)
                }
                // A null result means the wait ran past timeMillis, so timedOut is set before the
                // result fields are read.
                if (withTimeoutOrNull(timeMillis, CoroutineStateMachine(viewImpl, 17)) == null) {
                    client.timedOut.value = true
                }
                val value: Boolean = client.f.value as Boolean
                val error = client.j.value as StaticAdError?
                if (error != null) {

                    return Failure(error)
                } else if (value) {
                    return Success(Unit)
                } else {

                    return Failure(StaticAdError.STATIC_AD_UNKNOWN_ERROR)
                }
            }
            6 -> {
                val callback = secondArg as AdLoadCallback
                val impl = firstArg as StaticAdRenderer
                // The web view work runs on the main dispatcher. loaded is set to true only on
                // Success, and only before onSuccess; a Failure passes its error to onError.
                val result = withContext(Dispatchers.Main, NativeAdTask(impl.webView, impl.html, timeMillis, 5)) as Outcome
                if (result is Success) {
                    impl.loaded.value = true
                    callback.onSuccess()
                } else if (result is Failure) {
                    callback.onError(result.error as AdError)
                }
                return Unit
            }
            else -> {
                val renderer = firstArg as AdRenderer
                renderer.adLoader().load(timeMillis, secondArg as AdLoadCallback)
                // Suspends until isLoaded emits a value that passes the predicate, so onLoaded
                // runs only after that emission.
                renderer.isLoaded.first(com.appodeal.ads.networking.h(2, 10, null) as suspend (Boolean) -> Boolean)
                renderer.onLoaded()
                return Unit
            }
        }
    }
}
