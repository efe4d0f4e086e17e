/*
 * Runs one of many unrelated coroutine bodies, chosen by the integer kind, and casts the captured
 * arg to the type that branch needs, so a mismatched arg and kind fails at that cast with a
 * ClassCastException. The branches include timed retries, polling loops for playback position,
 * download progress and connectivity, hops to the main or IO dispatcher, parsing an init response,
 * flushing queued events, handling revenue and consent, notifying subscribers of a session change,
 * collecting flows, and resuming a caller's continuation with a select result. Branch 26 schedules
 * itself again by building a new instance with the same kind. Branches without an explicit return
 * end with Unit.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.ViewGroup
import androidx.compose.runtime.snapshotFlow
import coil.compose.AsyncImagePainter
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.revenue.RevenueInfo
import com.moloco.sdk.Init.SDKInitResponse
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/** Suspend blocks selected by [kind], each working on the captured [arg]. */
class CoroutineStateMachine(
    private val arg: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Uses kind 8 with a null arg, because the queue-flushing branch reads only shared queues and
     * never touches arg.
     */
    constructor() : this(null, 8)

    /**
     * mapLatest needs ExperimentalCoroutinesApi and KType.javaType needs ExperimentalStdlibApi.
     */
    @OptIn(ExperimentalCoroutinesApi::class, ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any kind not listed below falls to the else branch, which expects a TimedDelay.
        when (kind) {
            28 -> {
                val scheduler = arg as DownloadRetryScheduler
                val timer = scheduler.retryTimer
                // Waits only for the part of the retry delay still left since the last attempt.
                // For example, a 5000 ms delay with the last attempt 2000 ms ago waits 3000 ms. If
                // more time has passed than the delay, the value is zero or negative and delay
                // returns at once.
                delay(timer.retryDelayMs() - (System.currentTimeMillis() - timer.lastAttemptAt))
                // The job reference is cleared before the download starts, so the field no longer
                // points at this finished wait while startDownload runs.
                scheduler.retryJob = null
                try {
                    // Only an IllegalStateException is caught and logged. Any other exception
                    // propagates out of invoke.
                    CoroutineUtils.startDownload(scheduler, null, false, 7)
                } catch (e: IllegalStateException) {
                    AppLog.error("Cannot start download", e)
                }
            }
            27 -> {
                // Waits 500 ms before the first report. The loop never exits, so only cancellation
                // stops it.
                delay(500)
                while (true) {
                    val tracker = arg as VideoProgressTracker
                    // The ad is read again on every tick, so a replaced or cleared ad is picked up
                    // on the next pass.
                    val ad = tracker.ad
                    if (ad != null) {
                        // Converts milliseconds to float seconds, so 12500 ms becomes 12.5.
                        val rawCurrentPosition = tracker.player.currentPositionMs() / 1000.0f
                        val duration = ad.durationMs / 1000.0f
                        val bridge = ad.eventBridge
                        if (bridge != null) {
                            val viewBase = ad.viewBase?.b
                            val location = ad.location
                            val adTypeName = ad.adTypeName
                            val json = JSONObject()
                            json.put("seconds", rawCurrentPosition)
                            // Sends {"seconds": 12.5} as a "playbackTime" event, but only when the
                            // ad has an event bridge.
                            bridge.sendEvent("playbackTime", json.toString(), viewBase, location, adTypeName)
                        }
                        // The progress callback runs whether or not a bridge exists, with the
                        // duration first and then the position.
                        ad.onProgress(duration, rawCurrentPosition)
                    }
                    delay(500)
                }
            }
            26 -> {
                // Each check happens 1.5 s after the previous one was scheduled.
                delay(1500L)
                val watcher = arg as DownloadProgressWatcher
                // If no file has been downloaded yet, the current length counts as 0.
                val value = watcher.downloadState.value as DownloadedFile?
                val currentLength = if (value != null) value.file.length() else 0L
                val totalLength = watcher.totalLength
                // Finishes once the file has reached the expected total length.
                if (currentLength == totalLength) {
                    watcher.finish()
                } else if ((currentLength - watcher.lastLength).toFloat() / totalLength > watcher.speedThreshold) {
                    watcher.finish()
                } else {
                    // Check again later with the same watcher.
                    watcher.job = CoroutineScope(watcher.scopeContext).launch {
                        CoroutineStateMachine(watcher, 26).invoke(this)
                    }
                }
            }
            25 -> {
                val holder = arg as ViewGroup
                // Waits one second, then empties the container and invalidates it so it redraws.
                delay(1000L)
                holder.removeAllViews()
                holder.invalidate()
            }
            24 -> {
                // Polls every 500 ms and writes a position value only while the player p is
                // non-null. Only cancellation ends the loop.
                while (true) {
                    val videoPlayer = arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.i
                    val player = videoPlayer.p
                    if (player != null) {
                        val currentPos = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.n(
                            player.currentPosition,
                            player.duration
                        )
                        videoPlayer.f.value = currentPos
                    }
                    delay(500)
                }
            }
            23 -> {
                // Runs the wrapped callback on the main dispatcher and suspends until it finishes.
                withContext(
                    Dispatchers.Main,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.u(
                        arg as () -> Unit,
                        null,
                        0
                    )
                )
            }
            22 -> {
                // Runs the given renderer object through TaskSuspendLambda selector 16 on the main
                // dispatcher.
                withContext(
                    Dispatchers.Main,
                    TaskSuspendLambda(
                        arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f,
                        null,
                        16
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
            21 -> {
                // Same main-dispatcher hop as above, with TaskSuspendLambda selector 15.
                withContext(
                    Dispatchers.Main,
                    TaskSuspendLambda(
                        arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b,
                        null,
                        15
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
            20 -> {
                // Same main-dispatcher hop as above, with TaskSuspendLambda selector 14.
                withContext(
                    Dispatchers.Main,
                    TaskSuspendLambda(
                        arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e,
                        null,
                        14
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
            19 -> {
                val holder = arg as XmlPullParser
                // Returns F's result for the given parser directly.
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k1.F(holder)
            }
            18 -> {
                val events = VastActivity.d
                val handler = arg as ActivityEventHandler
                // Every event is handed to the handler as it passes. first stops collecting once
                // its predicate matches and throws NoSuchElementException if the flow ends without
                // a match.
                val flow = events.onEach { handler.onEvent(it) }
                flow.first(SuspendPredicateLambda(2, 18, null) as suspend (Any?) -> Boolean)
            }
            17 -> {
                val renderInfo =
                    (arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.a).d
                // combine emits a pair whenever either flow emits, but only after both have
                // emitted at least once.
                val flows = combine(renderInfo.f, renderInfo.j) { shown, error -> Pair(shown, error) }
                // Returns the first pair that the predicate accepts.
                return flows.first(SuspendPredicateLambda(2, 17, null) as suspend (Any?) -> Boolean)
            }
            16 -> {
                val holder = arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i0
                // Invokes the stored suspend function and returns its result.
                return (holder.e as suspend () -> Any?).invoke()
            }
            15 -> {
                val holder = arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.w
                val vastRenderer = holder.d
                val creative = holder.b
                val adm = creative.a
                // Falls back to "UNKNOWN_MTID" when the creative has no id.
                val mtid = creative.d.b ?: "UNKNOWN_MTID"
                return vastRenderer.i(adm, mtid, false)
            }
            14 -> {
                val holder = arg as com.moloco.sdk.internal.services.w
                // Checks every 100 ms until the active network has a Wi-Fi, cellular or Ethernet
                // transport, then returns true. It never returns false. A network with none of
                // those transports counts as no connection and logs a wait message.
                while (true) {
                    val connectivityManager =
                        holder.a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    if (network != null) {
                        val actNw = connectivityManager.getNetworkCapabilities(network)
                        if (actNw != null &&
                            (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        ) {
                            return true
                        }
                    }
                    MolocoLogger.info("ConnectivityServiceImpl", "waiting because of no network connection")
                    delay(100)
                }
            }
            13 -> {
                // The success message is logged before the body is read.
                MolocoLogger.info("InitApi", "Successful Init")
                val call = (arg as BaseHttpResponse).call
                val type = typeOf<ByteArray>()
                // Reads the response body as a ByteArray by passing an explicit type info built
                // from typeOf<ByteArray>().
                val responseBytes = call.bodyNullable(TypeInfos.typeInfoOf(type.javaType, ByteArray::class, type))
                return SDKInitResponse.parseFrom(responseBytes as ByteArray)
            }
            12 -> {
                val holder = arg as com.moloco.sdk.internal.services.bidtoken.z
                // The messages before and after the fetch include the current thread's name.
                com.moloco.sdk.internal.services.bidtoken.z.d(
                    "[Thread: ${Thread.currentThread().name}] Fetching token from server"
                )
                holder.a(com.moloco.sdk.internal.services.bidtoken.g.b, true, true)
                com.moloco.sdk.internal.services.bidtoken.z.d(
                    "[Thread: ${Thread.currentThread().name}] Finished fetching token from server"
                )
            }
            11 -> {
                // Invokes the captured suspend function and returns its result.
                val holder = arg as suspend () -> Any?
                return holder.invoke()
            }
            10 -> {
                val processor = com.moloco.sdk.acm.c.b
                val event = arg as com.moloco.sdk.acm.i
                // Hands the single event to the shared processor on the IO dispatcher and waits
                // for it to finish.
                withContext(Dispatchers.IO, com.moloco.sdk.acm.eventprocessing.d(event, processor, null))
            }
            9 -> {
                val processor = com.moloco.sdk.acm.c.b
                val event = arg as com.moloco.sdk.acm.e
                // Same IO hop for the other event type, with the constructor arguments in the
                // other order.
                withContext(Dispatchers.IO, com.moloco.sdk.acm.eventprocessing.d(processor, event, null, 0))
            }
            8 -> {
                // Flush the queued events, then empty both queues.
                for (event in com.moloco.sdk.acm.c.i_3) {
                    val processor = com.moloco.sdk.acm.c.b
                    withContext(Dispatchers.IO, com.moloco.sdk.acm.eventprocessing.d(event, processor, null))
                }
                for (event in com.moloco.sdk.acm.c.j) {
                    val processor = com.moloco.sdk.acm.c.b
                    withContext(Dispatchers.IO, com.moloco.sdk.acm.eventprocessing.d(processor, event, null, 0))
                }
                // Both queues are cleared only after both loops finish, so an exception thrown
                // during sending leaves them unchanged.
                com.moloco.sdk.acm.c.i_3.clear()
                com.moloco.sdk.acm.c.j.clear()
            }
            7 -> {
                val revenueInfo = arg as RevenueInfo
                // The revenue goes to three places: the service dispatcher, the optional listener
                // in q6.e (skipped when null), and the tracker.
                val services = com.appodeal.ads.services.ServiceRegistryDefaults.lazyProvider.value as com.appodeal.ads.services.ServiceDispatcher
                services.trackRevenue(revenueInfo)
                com.appodeal.ads.q6.e?.onAdRevenueReceive(revenueInfo)
                val tracker = com.appodeal.ads.q6.d_3.value as com.appodeal.ads.p3
                (tracker.a.value as CoroutineScope).launch { tracker.b(revenueInfo) }
            }
            6 -> {
                val holder = arg as ConsentManager
                val loader = holder.consentLoader as io.sentry.hints.j
                val applicationContext = (holder.contextProvider as com.appodeal.ads.context.h).a.applicationContext
                // Bridges the loader's callback into this coroutine. loader.c receives the
                // continuation and either returns a result or suspends until it resumes with one.
                val consent = suspendCoroutineUninterceptedOrReturn<Result<Any?>> { loader.c(applicationContext, it) }
                // Exactly one of the two dispatches runs: success dispatches the form and failure
                // dispatches the error.
                consent.onSuccess { form -> holder.dispatch(com.appodeal.ads.regulator.d(form)) }
                consent.exceptionOrNull()?.let { error -> holder.dispatch(com.appodeal.ads.regulator.c(error)) }
            }
            5 -> {
                val holder = arg as com.appodeal.ads.network.state.NetworkStateObserverImpl
                // Logs how many listeners are about to be notified.
                logInternal("NetworkStateObserver", "Notify listeners (${holder.listeners.size}) about available network")
                // With no connectivity manager or no active network, the type is null and maps to
                // CONNECTIONTYPE_UNKNOWN.
                val activeNetworkInfo = holder.d?.activeNetworkInfo
                val activeNetwork = activeNetworkInfo?.type
                // Mobile networks are classified further by their subtype.
                holder.c = when (activeNetwork) {
                    // Subtype 0 maps to MOBILE_UNKNOWN, 4 to MOBILE_3G and 16 to MOBILE_2G. Any
                    // other subtype maps to MOBILE_4G.
                    ConnectivityManager.TYPE_MOBILE -> when (activeNetworkInfo?.subtype) {
                        0 -> com.appodeal.ads.api.m.MOBILE_UNKNOWN
                        4 -> com.appodeal.ads.api.m.MOBILE_3G
                        16 -> com.appodeal.ads.api.m.MOBILE_2G
                        else -> com.appodeal.ads.api.m.MOBILE_4G
                    }
                    ConnectivityManager.TYPE_WIFI -> com.appodeal.ads.api.m.WIFI
                    ConnectivityManager.TYPE_ETHERNET -> com.appodeal.ads.api.m.ETHERNET
                    else -> com.appodeal.ads.api.m.CONNECTIONTYPE_UNKNOWN
                }
                // Listeners are notified on the main dispatcher after c has been updated.
                withContext(Dispatchers.Main, com.appodeal.ads.network.state.ConnectionNotifier(holder, null) as suspend CoroutineScope.() -> Unit)
            }
            4 -> {
                val holder = arg as String
                val subscribers = SessionDependencies.getRegisteredSubscribers().values
                for (subscriber in subscribers) {
                    // Every registered subscriber is cast to the Crashlytics subscriber type, so
                    // any other type fails here.
                    val crashlyticsSubscriber = subscriber as CrashlyticsSessionSubscriber
                    val details = SessionDetails(holder)
                    val message = "App Quality Sessions session changed: $details"
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                    val store = crashlyticsSubscriber.sessionStore
                    // Locking the store makes the compare-and-persist atomic for callers that take
                    // the same lock.
                    synchronized(store) {
                        // A repeated notification with the same id writes nothing.
                        if (store.qualitySessionId as String? != holder) {
                            // Persists the existing session id together with the new quality id
                            // before updating the in-memory field.
                            CompositeHolder.persist(store.store as FileStore, store.sessionId as String?, holder)
                            store.qualitySessionId = holder
                        }
                    }
                    Log.d("SessionLifecycleClient", "Notified ${SessionSubscriberName.CRASHLYTICS} of new session $holder")
                }
            }
            3 -> {
                val holder = arg as FlowRelay
                // Forwards every upstream value to a RelayCollector until the upstream completes.
                holder.upstream.collect(RelayCollector(holder, 1))
            }
            2 -> {
                // The caller's continuation and its select clauses.
                val (continuation, clauses) = arg as Pair<CancellableContinuation<Any?>, SelectBuilder<Any?>.() -> Unit>
                val result = try {
                    // This completes directly when a clause is already selectable. Otherwise it
                    // suspends until one is selected.
                    select(clauses)
                } catch (e: Throwable) {
                    // On failure, the caller resumes with the exception. When its context has a
                    // dispatcher, resumeUndispatched resumes it on the current thread without
                    // dispatching again.
                    val dispatcher = continuation.context[CoroutineDispatcher]
                    if (dispatcher != null) {
                        with(continuation) { dispatcher.resumeUndispatchedWithException(e) }
                    } else {
                        continuation.resumeWithException(e)
                    }
                    // Returning here skips the success resume below, so the continuation is
                    // resumed only once.
                    return Unit
                }
                val dispatcher = continuation.context[CoroutineDispatcher]
                if (dispatcher != null) {
                    // Resumes the caller with the selected value, without dispatching again when a
                    // dispatcher is present.
                    with(continuation) { dispatcher.resumeUndispatched(result) }
                } else {
                    continuation.resume(result)
                }
            }
            1 -> {
                val holder = arg as Flow<Any?>
                // Collects the flow only for its side effects and discards the values, until the
                // flow completes.
                holder.collect()
            }
            0 -> {
                val holder = arg as AsyncImagePainter
                // snapshotFlow emits when the read value changes. mapLatest cancels any unfinished
                // mapping when a newer value arrives, and each result is passed to holder.b as a
                // State.
                snapshotFlow { holder.n.value }
                    .mapLatest(SwitchedCoroutineBlock(holder, null, 0) as suspend (Any?) -> Any?)
                    .collect { holder.b(it as AsyncImagePainter.State) }
            }
            else -> {
                val holder = arg as TimedDelay
                // Suspends for delayMs and then returns Unit.
                delay(holder.delayMs)
            }
        }
        return Unit
    }
}
