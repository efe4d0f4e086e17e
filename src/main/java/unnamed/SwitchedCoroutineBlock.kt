/*
 * Runs one of many unrelated suspend bodies behind a single two-argument suspend lambda: the
 * integer variant picks the body, and two stored values feed it. A caller invokes it with an
 * argument and a continuation. invoke asks create for a fresh instance, then drives invokeSuspend,
 * which starts runBody on the first resume and returns its value on the second. The label field is
 * the only state advanced across those calls. create decides, per variant, whether the invocation
 * argument replaces the primary value. The bodies cover painter image loading, flow forwarding,
 * HTTP execution, session and settings data stores, ad loading, consent updates and fan-out to
 * services.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(io.ktor.util.InternalAPI::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import androidx.compose.ui.layout.ContentScale
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import coil.compose.AsyncImagePainter
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.modules.common.internal.service.CrashReportingService
import com.appodeal.ads.modules.common.internal.service.RevenueTracker
import com.appodeal.ads.modules.common.internal.service.ServiceOptions
import com.appodeal.ads.revenue.RevenueInfo
import com.appodeal.ads.services.firebase.FirebaseService
import com.appodeal.ads.utils.InstallTrackingHelper
import com.appodeal.consent.ConsentForm
import com.appodeal.consent.ConsentInfoUpdateCallback
import com.appodeal.consent.ConsentInformation
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd
import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Suspend block shared by several callers: [variant] selects the body, [primary] and
 * [secondary] hold the values the body works on.
 */
@Suppress("UNCHECKED_CAST")
class SwitchedCoroutineBlock(
    initialPrimary: Any?,
    initialSecondary: Any?,
    completion: Continuation<*>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * State of the two-step machine. It is 0 before the body starts and 1 once the body has been
     * started, when the next resume carries its final value. Any other value makes invokeSuspend
     * throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Mutable because create may overwrite it with the invocation argument after construction. It
     * stays null after the three-argument constructor until that happens.
     */
    @JvmField
    var primary: Any? = initialPrimary

    /**
     * Fixed for the instance's life and carried unchanged into every copy that create builds.
     */
    @JvmField
    val secondary: Any? = initialSecondary

    /**
     * Leaves primary null. create uses it for variants that take primary from the invocation
     * argument, and for variants 0 and 6, whose bodies read only secondary.
     */
    constructor(initialSecondary: Any?, completion: Continuation<*>?, variant: Int) :
        this(null, initialSecondary, completion, variant)

    /**
     * Fixes the variant at 25 and stores the service as primary and the options as secondary, in
     * the order that runBody's case 25 reads them back.
     */
    constructor(firebase: ServiceOptions.Firebase, service: FirebaseService, completion: Continuation<*>?) :
        this(service, firebase, completion, 25)

    /**
     * Builds a fresh instance per invocation, so separate calls never share label or primary. For
     * example, variant 9 invoked with value v gives a copy whose primary is v, and its body then
     * emits v to the collector held in secondary.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block = when (variant) {
            // Variants 0 and 6 read only secondary, so primary is left null.
            0, 6 -> SwitchedCoroutineBlock(secondary, completion, variant)
            // These bodies receive the invocation argument as their primary value.
            1, 2, 7, 9, 27 -> SwitchedCoroutineBlock(secondary, completion, variant).also { it.primary = value }
            // Goes through the Firebase constructor, which swaps the arguments back, so the copy
            // ends with the same primary and secondary as this instance.
            25 -> SwitchedCoroutineBlock(secondary as ServiceOptions.Firebase, primary as FirebaseService, completion)
            else -> SwitchedCoroutineBlock(primary, secondary, completion, variant)
        }
        return block as Continuation<Unit>
    }

    /**
     * On the first call it starts the body and returns either the body's value or
     * COROUTINE_SUSPENDED. If the body suspended, its later resume arrives here with label 1.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failure passed into the very first resume is rethrown before any body work
                // starts.
                result.getOrThrow()
                // Set before the body starts, so a resume from inside the body lands in the
                // label-1 branch instead of restarting it.
                label = 1
                // The body resumes this continuation with its final value when it suspends.
                val body: suspend () -> Any? = { runBody() }
                // Runs the body at once on the current thread without dispatching. It returns the
                // body's value directly when the body completes without suspending.
                return body.startCoroutineUninterceptedOrReturn(this)
            }
            // getOrThrow passes an exception the body resumed with on to this lambda's caller.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Each branch casts primary and secondary to the types its body needs. A variant paired with
     * values of other types fails with ClassCastException at the first cast.
     */
    private suspend fun runBody(): Any? {
        return when (variant) {
            // Rebuilds the painter's current request with a target built from the painter,
            // executes it, and maps the outcome to a painter state.
            0 -> {
                val painter = secondary as AsyncImagePainter
                val imageLoader = painter.o.value as ImageLoaderImpl
                val current = painter.n.value as ImageRequestData
                val builder = ImageRequestData.newBuilder(current)
                builder.target = NotificationParams(painter, 2)
                // These three resets follow each change of target or size resolver, so resolved
                // values are not carried over from the copied request.
                builder.resolvedLifecycle = null
                builder.resolvedSizeResolver = null
                builder.resolvedScale = 0
                val defined = current.definedOptions
                // The painter supplies its own size resolver only when the original request
                // defined none.
                if (defined.sizeResolver == null) {
                    builder.sizeResolver = AsyncPainterCollector(painter)
                    builder.resolvedLifecycle = null
                    builder.resolvedSizeResolver = null
                    builder.resolvedScale = 0
                }
                // A scale of 0 means the request left scale undefined. Fit and Inside content
                // scales then pick 2, and every other content scale picks 1.
                if (defined.scale == 0) {
                    val contentScale = painter.j
                    ContentScale.Companion
                    builder.scale = if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) 2 else 1
                }
                // Precision is forced to 2 unless the request explicitly defined 1.
                if (defined.precision != 1) {
                    builder.precision = 2
                }
                val request = builder.build()
                // Executes the request inside a child scope, so this call returns only after the
                // load and any child work have finished.
                val imageResult = coroutineScope(
                    SuspendTask(request, imageLoader, null, 8) as suspend CoroutineScope.() -> Any?
                ) as ImageResultData
                when (imageResult) {
                    is SuccessImageResult -> AsyncImagePainter.State.Success(painter.a(imageResult.drawable), imageResult)
                    is ErrorImageResult -> {
                        val drawable = imageResult.drawable
                        // An error result with no drawable yields an Error state without a
                        // painter.
                        AsyncImagePainter.State.Error(if (drawable != null) painter.a(drawable) else null, imageResult)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val scope = primary as ProducerScope<Any?>
                (secondary as Flow<Any?>).collect { scope.send(it) }
                Unit
            }
            2 -> {
                (secondary as ContextualFlow<Any?>).collectUpstream(primary as FlowCollector<Any?>)
                Unit
            }
            3 -> {
                val client = primary as HttpClientEngine
                val job = (client as kotlinx.coroutines.CoroutineScope).coroutineContext[Job]
                // Throws before sending when the engine's job is missing or no longer active. For
                // example, a cancelled engine job gives ClientEngineClosedException.
                if (job == null || !job.isActive) {
                    throw ClientEngineClosedException()
                }
                client.execute(secondary as HttpRequestData)
            }
            // Writes the session id held in secondary into the session data store. An IOException
            // from the write is logged and swallowed, so the caller sees normal completion.
            4 -> {
                try {
                    val context = (primary as SessionDataStoreHolder).context
                    val dataStore = SessionDataStoreHolder.dataStoreDelegate
                        .getValue(context, SessionDataStoreCompanion.delegatedProperties[0]) as DataStore<Preferences>
                    dataStore.edit(SessionIdUpdate(secondary as String, null) as suspend (MutablePreferences) -> Unit)
                } catch (e: IOException) {
                    Log.w("FirebaseSessionsRepo", "Failed to update session Id: $e")
                }
                Unit
            }
            // Only when at least one registered subscriber has data collection enabled does this
            // send anything. It sends the latest messages of types 2 and 1 from the list, at most
            // two.
            5 -> {
                val messages = secondary as ArrayList<*>
                val client = primary as SessionLifecycleClient
                val subscribers = SessionDependencies.getRegisteredSubscribers() as Map<*, *>
                if (subscribers.isEmpty()) {
                    Log.d(
                        "SessionLifecycleClient",
                        "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent."
                    )
                } else if (subscribers.values.any { (it as SubscriberEntry).subscriber.isEnabled() }) {
                    // filterNotNull drops a type with no message, so a list holding only type-1
                    // messages yields a single pending message. The comparator then fixes the
                    // sending order.
                    val pending = mutableListOf(
                        SessionLifecycleClient.latestMessageOfType(client, messages, 2),
                        SessionLifecycleClient.latestMessageOfType(client, messages, 1),
                    ).filterNotNull().sortedWith(SwitchedComparator(15))
                    for (message in pending) {
                        // Without a bound service messenger the message goes straight to the
                        // queue. With one, a RemoteException on send logs the failure and queues
                        // the message instead.
                        if (client.service as Messenger? != null) {
                            try {
                                Log.d("SessionLifecycleClient", "Sending lifecycle " + message.what + " to service")
                                (client.service as Messenger?)?.send(message)
                                continue
                            } catch (e: RemoteException) {
                                Log.w("SessionLifecycleClient", "Unable to deliver message: " + message.what, e)
                                client.queueMessage(message)
                                continue
                            }
                        }
                        client.queueMessage(message)
                    }
                } else {
                    Log.d("SessionLifecycleClient", "Data Collection is disabled for all subscribers. Skipping this Event")
                }
                Unit
            }
            6 -> {
                val settings = secondary as LocalSettingsStore
                // first suspends until the settings store yields its first snapshot, and only that
                // snapshot is applied.
                val preferences = settings.dataStore.data.first() as Preferences
                LocalSettingsStore.applySettings(settings, preferences.toPreferences())
                Unit
            }
            7 -> {
                val collector = primary as FlowCollector<Any?>
                val emitted = Ref.BooleanRef()
                val flow = secondary as StateFlow<Any?>
                // Re-emits every state value to the collector in primary, in the order the state
                // flow delivers them.
                flow.collect {
                    emitted.element = true
                    collector.emit(it)
                }
                // A state flow never completes, so normal completion is impossible.
                throw KotlinNothingValueException()
            }
            8 -> {
                val channel = primary as ByteInput
                try {
                    // Copies up to Long.MAX_VALUE bytes from secondary into primary. Any failure
                    // closes the destination with that cause instead of propagating out of this
                    // body.
                    channel.transferFrom(secondary as ByteInput, Long.MAX_VALUE)
                } catch (e: Throwable) {
                    channel.close(e)
                }
                Unit
            }
            9 -> {
                (secondary as FlowCollector<Any?>).emit(primary)
                Unit
            }
            10 -> {
                com.appodeal.ads.p0.d(primary as com.appodeal.ads.p0, secondary as Context)
                Unit
            }
            11 -> {
                // The Result is checked twice. A success whose JSON has a true refresh flag
                // triggers one call, and a failure's exception goes to another.
                val response = io.sentry.config.a.o(primary as com.appodeal.ads.z2)
                if (response.isSuccess) {
                    val json = response.getOrNull() as JSONObject?
                    if (json != null && json.optBoolean("refresh")) {
                        com.appodeal.ads.y3.c()
                    }
                }
                val error = response.exceptionOrNull()
                if (error != null) {
                    com.appodeal.ads.adapters.admobmediation.customevent.b.m(error)
                }
                Unit
            }
            // Only a successful response whose JSON has an inapp_amount key updates the shared
            // segment object. For example, 4.99 stores 4.99f and sets the flag true, while 0
            // stores 0f and sets it false.
            12 -> {
                val response = io.sentry.config.a.o(primary as com.appodeal.ads.p4)
                val context = secondary as Context
                if (response.isSuccess) {
                    val json = response.getOrNull() as JSONObject?
                    if (com.appodeal.ads.segments.h.c == null) {
                        com.appodeal.ads.segments.h.c = com.appodeal.ads.segments.h()
                    }
                    val segments = com.appodeal.ads.segments.h.c
                    if (json != null && json.has("inapp_amount")) {
                        segments.a = json.optDouble("inapp_amount", 0.0).toFloat()
                        segments.b = segments.a > 0.0f
                        com.appodeal.ads.segments.l.a(context, com.appodeal.ads.k4(9))
                    }
                }
                Unit
            }
            13 -> {
                val packageName = secondary as String
                val context = primary as Context
                // Stores the application context first. The storage task then runs on the storage
                // dispatcher, and the tracking check below waits for it to finish.
                com.appodeal.ads.context.l.b.a.setApplicationContext(context)
                val storage = com.appodeal.ads.storage.l.b.a
                val dispatcher = storage.a.value as CoroutineDispatcher
                withContext(dispatcher, com.appodeal.ads.storage.f(storage, null, 2) as suspend CoroutineScope.() -> Any?)
                if (InstallTrackingHelper.packageInTrackingList(context, packageName)) {
                    com.appodeal.ads.m2.a_5.b(packageName)
                }
                Unit
            }
            14 -> {
                val interstitial = primary as MaxInterstitialAd
                // Applies the adapter's settings to the interstitial before loadAd, so they are in
                // place when the load starts. The MREC and rewarded branches below follow the same
                // order.
                com.appodeal.ads.adapters.applovin_max.mediation.f.b(
                    interstitial,
                    (secondary as com.appodeal.ads.adapters.applovin_max.a).c
                )
                interstitial.loadAd()
                Unit
            }
            15 -> {
                val adView = primary as MaxAdView
                com.appodeal.ads.adapters.applovin_max.mediation.f.a(
                    adView,
                    (secondary as com.appodeal.ads.adapters.applovin_max.a).c,
                    MaxAdFormat.MREC
                )
                adView.loadAd()
                Unit
            }
            16 -> {
                val rewarded = primary as MaxRewardedAd
                com.appodeal.ads.adapters.applovin_max.mediation.f.c(
                    rewarded,
                    (secondary as com.appodeal.ads.adapters.applovin_max.a).c
                )
                rewarded.loadAd()
                Unit
            }
            17 -> {
                // Configures through the adapter's field before loading the interstitial. Variant
                // 18 does the same for the rewarded ad.
                com.appodeal.ads.adapters.level_play.mediation.h.a((secondary as com.appodeal.ads.adapters.level_play.a).d)
                (primary as LevelPlayInterstitialAd).loadAd()
                Unit
            }
            18 -> {
                com.appodeal.ads.adapters.level_play.mediation.h.e((secondary as com.appodeal.ads.adapters.level_play.a).d)
                (primary as LevelPlayRewardedAd).loadAd()
                Unit
            }
            19 -> {
                // Limits the task to 20 seconds. On expiry withTimeout throws
                // TimeoutCancellationException out of this body.
                withTimeout(
                    20000L,
                    SuspendTask(primary as com.appodeal.ads.w0, secondary as Function0<*>, null, 13) as suspend CoroutineScope.() -> Any?
                )
                Unit
            }
            20 -> {
                // Waits until the services state flow holds a value passing the predicate. It then
                // reports the throwable to every crash-reporting service in that value and ignores
                // other service types.
                val servicesFlow = (primary as com.appodeal.ads.w0).d_3 as StateFlow<Any?>
                val services = servicesFlow.first(SuspendPredicateLambda(2, 3, null) as suspend (Any?) -> Boolean) as Iterable<*>
                val crashReporters = services.filterIsInstance<CrashReportingService>()
                val throwable = secondary as Throwable
                for (service in crashReporters) {
                    service.reportThrowable(throwable)
                }
                Unit
            }
            21 -> {
                // Limits the analytics task to the same 20 seconds, with the same timeout
                // exception on expiry.
                withTimeout(
                    20000L,
                    AnalyticsTask(primary as com.appodeal.ads.analytics.impl.c, secondary as Function0<*>, null, 9) as suspend CoroutineScope.() -> Any?
                )
                Unit
            }
            22 -> {
                val regulator = primary as ConsentRegulator
                val updater = regulator.updater as com.appodeal.ads.adapters.applovin_max.mediation.amazon.f
                val params = secondary as com.appodeal.ads.regulator.e
                val response = updater.o(params.a, params.b, params.c, params.d)
                // Sets the regulator state from the update's Result: the success state on success,
                // or an error state carrying the exception on failure.
                if (response.isSuccess) {
                    regulator.setState(com.appodeal.ads.regulator.f.a)
                }
                val error = response.exceptionOrNull()
                if (error != null) {
                    regulator.setState(com.appodeal.ads.regulator.c(error))
                }
                Unit
            }
            23 -> {
                val stateStream = (primary as ConsentRegulator).stateStream as MutableStateFlow<Any?>
                // MutableStateFlow.emit replaces the current value without suspending. A value
                // equal to the current one is not delivered again.
                stateStream.emit(secondary as com.appodeal.ads.regulator.g)
                Unit
            }
            24 -> {
                val regulator = primary as ConsentRegulator
                val activityProvider = regulator.activityProvider as com.appodeal.ads.context.h
                // Suspends until the activity provider yields a resumed activity, then shows the
                // form on it with a callback bound to the regulator.
                val activity = activityProvider.a.awaitResumedActivity() as Activity
                (secondary as ConsentForm).show(activity, RegulatorCallback(regulator, 17))
                Unit
            }
            25 -> {
                val service = primary as FirebaseService
                // Applies the config keys before releasing the awaiter, so anything waiting on it
                // resumes only after the keys are set.
                FirebaseService.b(service, (secondary as ServiceOptions.Firebase).configKeys)
                service.a_5.releaseAwaiter()
                Unit
            }
            26 -> {
                val servicesFlow = (primary as com.appodeal.ads.services.h).c
                // Waits for a services value passing the predicate, then passes the revenue info
                // to each revenue tracker in it.
                val services = servicesFlow.first(SuspendPredicateLambda(2, 10, null) as suspend (Any?) -> Boolean) as Iterable<*>
                val trackers = services.filterIsInstance<RevenueTracker>()
                val info = secondary as RevenueInfo
                for (tracker in trackers) {
                    tracker.trackRevenue(info)
                }
                Unit
            }
            27 -> {
                com.appodeal.ads.m2.a_5.c(primary as List<*>)
                Unit
            }
            28 -> {
                val callback = secondary as ConsentInfoUpdateCallback
                val loader = ConsentManager.loadConsentInfo
                val response = loader.a(
                    primary as ConsentUpdateRequestParameters,
                    ConsentManager.privacyPreferences
                )
                // A Result is either a failure or a success, so the callback gets exactly one
                // call. Errors that are not ConsentManagerError are wrapped as InternalError with
                // the same message and cause.
                val error = response.exceptionOrNull()
                if (error != null) {
                    error.printStackTrace()
                    callback.onFailed(
                        if (error is ConsentManagerError) error
                        else ConsentManagerError.InternalError(error.message, error)
                    )
                }
                if (response.isSuccess) {
                    val information = response.getOrNull() as ConsentInformation
                    ConsentManager.`setConsentInformation$apd_consent_release`(information)
                    callback.onUpdated()
                }
                Unit
            }
            else -> {
                // Any variant without its own case, including any above 28, ends here. The form
                // loader's callbacks are bridged into a suspension: the continuation goes to both
                // listener objects, and the body waits until one of them resumes it or the caller
                // is cancelled.
                val context = primary as Context
                val consentUpdate = secondary as com.appodeal.consent.ump.d
                suspendCancellableCoroutine<Any?> { continuation ->
                    UserMessagingPlatform.loadConsentForm(
                        context,
                        com.appodeal.ads.w0(26, consentUpdate, continuation),
                        com.appodeal.ads.adapters.applovin_max.mediation.amazon.c(continuation)
                    )
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument must be a continuation. The first reaches the body only for the
        // variants where create copies it into primary.
        val result = (create(p1, p2 as Continuation<*>) as SwitchedCoroutineBlock).invokeSuspend(Result.success(Unit))
        // The variant-7 body never returns normally, so its call always reports suspension.
        return if (variant == 7) COROUTINE_SUSPENDED else result
    }
}
