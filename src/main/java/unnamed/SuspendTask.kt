/*
 * Runs many separate suspend bodies from one SuspendLambda subclass: the fixed index picks the
 * body, and the mutable state counter drives each body's state machine. A caller builds a template
 * instance that holds captured values in arg1 to arg3. invoke calls create to copy those values
 * into a fresh instance, which for most indices also stores the incoming value in arg1, and then
 * runs invokeSuspend with a successful Unit result. Each body casts its arguments and sets state
 * before a suspending call, returning COROUTINE_SUSPENDED when that call suspends; the runtime
 * later calls invokeSuspend again with the call's outcome, which lands in the branch for that
 * state. Locals needed after a suspension are stored in arg1 and arg2, so those fields hold
 * captured arguments or saved locals depending on state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Messenger
import android.util.Log
import android.view.View

import androidx.compose.ui.input.pointer.PointerInputScope

import coil.target.GenericViewTarget

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.appodeal.ads.AdNetwork
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.inapp.InAppPurchase
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.modules.common.internal.service.CrashReportingService
import com.appodeal.ads.utils.exception_handler.AppodealException
import com.appodeal.consent.ConsentForm
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.OnConsentFormLoadFailureListener
import com.appodeal.consent.OnConsentFormLoadSuccessListener
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.sessions.SessionLifecycleService
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MediationInfo
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity

import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ReaderScope
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyTo
import io.ktor.utils.io.jvm.nio.copyTo

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import org.json.JSONObject

/**
 * Suspend block shared by several call sites; [index] selects which body runs
 * and [state] tracks the resume point.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class SuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point within the selected body: 0 means not yet started, and each body sets a
     * positive value right before a suspending call. Any value a body does not expect makes it
     * throw IllegalStateException.
     */
    var state = 0

    /**
     * Set at construction and never changed. create copies it into the new instance, except for
     * values it does not list, which become 29. invokeSuspend sends any index without its own
     * branch to the final pointer-input body.
     */
    val index: Int

    /**
     * For most indices create fills this with the value passed to invoke. Bodies 3, 13, 16, 24, 26
     * and 27 also overwrite it to keep a local alive across a suspension, so its meaning depends
     * on state.
     */
    var arg1: Any? = null

    /**
     * Usually a captured argument; bodies 3, 16 and 24 reuse it to keep the open file, the pending
     * iterator or the Rect across a suspension.
     */
    var arg2: Any? = null

    /**
     * Captured once and read-only; create passes it unchanged to the new instance for every index.
     */
    val arg3: Any?

    constructor(block: Function3<Any?, Any?, Any?, Any?>, collector: FlowCollector<*>, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        index = 5
        arg3 = block
        arg2 = collector
    }

    /**
     * Fills all three slots; create uses it for indices that ignore the invoke value and reuse
     * every captured argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, index: Int) : super(2, continuation as Continuation<Any?>?) {
        this.index = index
        arg1 = first
        arg2 = second
        arg3 = third
    }

    /**
     * Leaves arg1 null so that create can set it to the invoke value after construction.
     */
    constructor(second: Any?, third: Any?, continuation: Continuation<*>?, index: Int) : super(2, continuation as Continuation<Any?>?) {
        this.index = index
        arg2 = second
        arg3 = third
    }

    /**
     * Keeps only arg3; for indices 3, 16 and 24, arg2 starts null and is free for stored locals,
     * and arg1 is set after construction.
     */
    constructor(third: Any?, continuation: Continuation<*>?, index: Int) : super(2, continuation as Continuation<Any?>?) {
        this.index = index
        arg3 = third
    }

    /**
     * Template for index 6; because of the cast, a function that is not a SuspendLambda fails here
     * with ClassCastException rather than when the body runs.
     */
    constructor(flow: Flow<*>, function: Function3<*, *, *, *>, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        index = 6
        arg2 = flow
        arg3 = function as SuspendLambda
    }

    /**
     * Returns a fresh instance, so state begins at 0 and locals stored by one run never reach
     * another. The index decides which constructor is used and whether value lands in arg1: for
     * example, index 2 with value W gives a task with arg1 = W and arg2 and arg3 copied.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        when (index) {
            0, 1, 2, 8, 13, 14, 23 -> {
                val task = SuspendTask(arg2, arg3, continuation, index)
                task.arg1 = value
                return task
            }

            3, 16, 24 -> {
                val task = SuspendTask(arg3, continuation, index)
                task.arg1 = value
                return task
            }

            5 -> {
                val task = SuspendTask(arg3 as Function3<Any?, Any?, Any?, Any?>, arg2 as FlowCollector<*>, continuation)
                task.arg1 = value
                return task
            }

            6 -> {
                val task = SuspendTask(arg2 as Flow<*>, arg3 as Function3<*, *, *, *>, continuation)
                task.arg1 = value
                return task
            }

            // These two bodies take nothing from invoke: value is dropped and arg1 starts null,
            // which bodies 26 and 27 later fill themselves before suspending.
            26, 27 -> return SuspendTask(arg2, arg3, continuation, index)

            // These bodies get all their input from captured fields, so the invoke value is
            // ignored and arg1 keeps its captured value.
            4, 7, 9, 10, 11, 12, 15, 17, 18, 19, 20, 21, 22, 25, 28 ->
                return SuspendTask(arg1, arg2, arg3, continuation, index)

            else -> {
                // Any index not listed above, including 29, is rebuilt as index 29 with value in
                // arg1.
                val task = SuspendTask(arg2, arg3, continuation, 29)
                task.arg1 = value
                return task
            }
        }
    }

    /**
     * p1 is the lambda's first parameter and p2 its continuation. Each call builds a fresh task
     * and runs it synchronously until it returns a value or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            // Built without going through create, and p1 is cast to List up front, so a wrong type
            // fails before any event is processed; the new task still starts with state 0 and arg2
            // null.
            16 -> {
                val task = SuspendTask(arg3, p2 as Continuation<*>, 16)
                task.arg1 = p1 as List<*>
                return task.invokeSuspend(Result.success(Unit))
            }

            // Body 24 loops until a call suspends and then returns the marker, so invoke reports
            // COROUTINE_SUSPENDED whatever the body returned; later values reach the collector
            // through resumption.
            24 -> {
                (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }

            else -> return (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * result is success(Unit) on the first run, or otherwise the outcome of the suspending call
     * that last returned the marker. Each branch calls getOrThrow on entry, so a failure is
     * rethrown at the matching resume point.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Compared by identity with each call's return value to tell a real result from a
        // suspension.
        val suspended = COROUTINE_SUSPENDED
        when (index) {
            // Starts the channel flow's producer in scope and forwards every element it sends to
            // the collector, returning once the channel is drained.
            0 -> {
                when (state) {
                    0 -> {
                        // On the first run this only throws if the task was started with a failed
                        // result.
                        result.getOrThrow()
                        val scope = arg1 as CoroutineScope
                        val collector = arg2 as FlowCollector<Any?>
                        val flow = (arg3 as ChannelFlow<Any?>).produceImpl(scope)
                        // state is set before the call because the runtime resumes this same
                        // object through invokeSuspend, and state picks the branch; set
                        // afterwards, a resume would restart the body and emit again.
                        state = 1
                        if (call { collector.emitAll(flow) } === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Sends arg3 to the channel and reports the outcome as a ChannelResult instead of
            // throwing: success after delivery, closed with the cause otherwise.
            1 -> {
                val outcome: Result<Unit> = when (state) {
                    0 -> {
                        result.getOrThrow()
                        val channel = arg2 as SendChannel<Any?>
                        try {
                            state = 1
                            if (call { channel.send(arg3) } === suspended) {
                                return suspended
                            }
                            Result.success(Unit)
                        } catch (e: Throwable) {
                            // Every throwable from send, CancellationException included, is
                            // captured here rather than propagated.
                            Result.failure(e)
                        }
                    }

                    1 -> try {
                        result.getOrThrow()
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // For example, a send that throws ClosedSendChannelException yields
                // ChannelResult.closed carrying that exception, while a completed send yields
                // success(Unit).
                return if (!outcome.isFailure) ChannelResult.success(Unit) else ChannelResult.closed<Unit>(outcome.exceptionOrNull())
            }

            // Copies all bytes from arg2 into the writer's channel, then completes the Job in the
            // response's coroutine context whether the copy succeeded or failed.
            2 -> {
                val target = arg3 as HttpResponse
                val scope: WriterScope? = when (state) {
                    0 -> {
                        result.getOrThrow()
                        arg1 as WriterScope
                    }

                    // null marks the resume path, where the copy's outcome is read from result.
                    1 -> null
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (scope != null) {
                        val source = arg2 as ByteReadChannel
                        val channel = scope.channel
                        state = 1
                        // With Long.MAX_VALUE as the limit, the copy runs until the source channel
                        // is closed.
                        if (call { source.copyTo(channel, Long.MAX_VALUE) } === suspended) {
                            return suspended
                        }
                    } else {
                        result.getOrThrow()
                    }
                } catch (exception: CancellationException) {
                    try {
                        target.cancel(exception)
                        throw exception
                    } finally {
                        (target.coroutineContext[Job] as CompletableJob).complete()
                    }
                } catch (exception: Throwable) {
                    // Any other failure cancels the response with a CancellationException "Receive
                    // failed" whose cause is the original error. The original error is rethrown,
                    // not the wrapper.
                    try {
                        target.cancel(CancellationException("Receive failed", exception))
                        throw exception
                    } finally {
                        (target.coroutineContext[Job] as CompletableJob).complete()
                    }
                }
                (target.coroutineContext[Job] as CompletableJob).complete()
                return Unit
            }

            // Opens the file read-write, copies every byte from the reader's channel into it from
            // position zero, trims the file to the copied length and closes it. On failure the
            // file is closed and the error rethrown.
            3 -> {
                val accessFile: RandomAccessFile
                val closeable: Closeable
                var scope: ReaderScope? = null
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        scope = arg1 as ReaderScope
                        // "rw" creates the file when it does not exist, and existing content stays
                        // until setLength trims it.
                        accessFile = RandomAccessFile(arg3 as File, "rw")
                        closeable = accessFile
                    }

                    1 -> {
                        accessFile = arg2 as RandomAccessFile
                        closeable = arg1 as Closeable
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val copied: Any?
                    if (scope != null) {
                        val buffer = scope.channel
                        val channel = accessFile.channel
                        // The same Closeable goes into both arg1 and arg2 so the resume branch can
                        // recover the file and the handle to close.
                        arg1 = closeable
                        arg2 = closeable
                        state = 1
                        copied = call { buffer.copyTo(channel, Long.MAX_VALUE) }
                        // Suspended: the file stays open until the copy resumes.
                        if (copied === suspended) {
                            return suspended
                        }
                    } else {
                        result.getOrThrow()
                        copied = result.getOrThrow()
                    }
                    // copied is the byte count returned by copyTo. For example, a 100-byte
                    // existing file that receives 40 bytes ends up 40 bytes long, losing the old
                    // tail.
                    accessFile.setLength((copied as Number).toLong())
                } catch (throwable: Throwable) {
                    try {
                        closeable.close()
                    } catch (closeError: Throwable) {
                        // If the close itself fails, its error is attached to the original
                        // throwable as suppressed. Either way the original throwable is the one
                        // rethrown.
                        throwable.addSuppressed(closeError)
                    }
                    throw throwable
                }
                // Reached only after a successful copy and resize; on failure the catch block
                // closes the file instead.
                closeable.close()
                return Unit
            }

            // Checks whether any registered sessions subscriber is enabled and refreshes settings.
            // When sessions are enabled, it binds the lifecycle service, hands the client to the
            // activity tracker and registers a lifecycle listener on the app.
            4 -> {
                val sessions = arg1 as SessionsInitializer
                val settings = sessions.settings
                when (state) {
                    0, 1 -> {
                        val subscribers: Any?
                        if (state == 0) {
                            result.getOrThrow()
                            state = 1
                            // May suspend; its map then arrives through branch 1 as the value of
                            // result.
                            subscribers = SubscriberRegistry.INSTANCE.getRegisteredSubscribers(this)
                            if (subscribers === suspended) {
                                return suspended
                            }
                        } else {
                            result.getOrThrow()
                            subscribers = result.getOrThrow()
                        }
                        // An empty map also ends the run here, since none returns true when there
                        // are no values.
                        if ((subscribers as Map<*, *>).values.none { (it as SubscriberEntry).subscriber.isEnabled() }) {
                            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                            return Unit
                        }
                        // Settings are refreshed only when at least one enabled subscriber exists,
                        // and before the enabled flag is read below.
                        state = 2
                        if (settings.updateSettings(this) === suspended) {
                            return suspended
                        }
                    }

                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The local override wins, then remote settings, then true. For example, local
                // null and remote false give false, while both null give true.
                val sessionsEnabled = settings.localOverrides.sessionEnabled()
                    ?: settings.remoteSettings.sessionEnabled()
                    ?: true
                if (!sessionsEnabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    // arg2 is the coroutine context given to the client and its update handler;
                    // arg3 supplies the application context used for binding.
                    val context = arg2 as CoroutineContext
                    val client = SessionLifecycleClient(context)
                    val binder = arg3 as LifecycleServiceBinder
                    val messenger = Messenger(ClientUpdateHandler(context))
                    val connection = client.serviceConnection as SessionServiceConnection
                    val appContext = binder.appContext
                    val intent = Intent(appContext, SessionLifecycleService::class.java)
                    Log.d("LifecycleServiceBinder", "Binding service to application.")
                    // The action carries the current process id as text, and the extra carries a
                    // Messenger wrapping a ClientUpdateHandler.
                    intent.action = android.os.Process.myPid().toString()
                    intent.putExtra("ClientCallbackMessenger", messenger)
                    // Restricting the intent to this package limits resolution to this app's own
                    // components.
                    intent.setPackage(appContext.packageName)
                    val bindService = try {
                        // A SecurityException is logged and treated the same as a refused bind.
                        appContext.bindService(intent, connection, 65)
                    } catch (e: SecurityException) {
                        Log.w("LifecycleServiceBinder", "Failed to bind session lifecycle service to application.", e)
                        false
                    }
                    // On failure the connection is unbound anyway; an IllegalArgumentException
                    // from unbindService is logged and ignored, so setup of the tracker still goes
                    // on.
                    if (!bindService) {
                        try {
                            appContext.unbindService(connection)
                        } catch (e: IllegalArgumentException) {
                            Log.w("LifecycleServiceBinder", "Session lifecycle service binding failed.", e)
                        }
                        Log.i("LifecycleServiceBinder", "Session lifecycle service binding failed.")
                    }
                    // The client is installed whether or not binding succeeded.
                    SessionsActivityTracker.lifecycleClient = client
                    // A foreground seen before the client existed is replayed once, and the flag
                    // is cleared first so the event is not sent again.
                    if (SessionsActivityTracker.hasPendingForeground) {
                        SessionsActivityTracker.hasPendingForeground = false
                        client.sendLifecycleEvent(1)
                    }
                    val app = sessions.firebaseApp
                    val listener = LifecycleListenerBlock(26)
                    // Throws if the app has been deleted, so the listener is added only to a live
                    // app.
                    app.checkNotDeleted()
                    Preconditions.checkNotNull(listener)
                    app.lifecycleListeners.add(listener)
                }
                return Unit
            }

            // Calls block with the scope, the captured collector and this task as continuation, so
            // the block's own suspensions resume this body in branch 1.
            5 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val scope = arg1 as CoroutineScope
                        val block = arg3 as Function3<Any?, Any?, Any?, Any?>
                        val collector = arg2 as FlowCollector<Any?>
                        state = 1
                        if (block.invoke(scope, collector, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            6 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val downstream = arg1 as FlowCollector<Any?>
                        val flow = arg2 as Flow<Any?>
                        // Cast to SuspendLambda at construction; here it is used as the
                        // transformWhile lambda, which receives the downstream collector and each
                        // upstream value.
                        val function3 = arg3 as SuspendLambda
                        state = 1
                        // Collection ends normally, with no failure, once the function returns
                        // false.
                        val transform = function3 as suspend FlowCollector<Any?>.(Any?) -> Boolean
                        if (call { downstream.emitAll(flow.transformWhile(transform)) } === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Waits arg1 milliseconds, then cancels the request's job with a CancellationException
            // whose cause is an HttpRequestTimeoutException. If this coroutine is cancelled during
            // the delay, getOrThrow rethrows and the job is left alone.
            7 -> {
                val request = arg2 as HttpRequestBuilder
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val timeoutMillis = arg1 as Long
                        state = 1
                        if (call { delay(timeoutMillis) } === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val url = request.url.buildString()
                // The timeout in the exception comes from the engine's HttpTimeout capability;
                // without that capability or its config, millis is null and the exception is built
                // with null.
                val capabilities = request.attributes.getOrNull(ENGINE_CAPABILITIES_KEY)
                val config = capabilities?.get(HttpTimeout.Plugin) as HttpTimeout.HttpTimeoutCapabilityConfiguration?
                val millis = config?.requestTimeoutMillis
                val error = HttpRequestTimeoutException(url, millis)
                // Logged at finest level through the plugin's logger, with the URL builder itself
                // in the message.
                LogUtil.getLogger2("io.ktor.client.plugins.HttpTimeout").logger.finest("Request timeout: ${request.url}")
                val job = arg3 as Job
                val message = error.message!!
                job.cancel(CancellationException(message, error))
                return Unit
            }

            // Runs the image request inside scope on the main dispatcher's immediate variant and
            // returns the awaited value.
            8 -> {
                val request = arg2 as ImageRequestData
                val value: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val scope = arg1 as CoroutineScope
                        // Dispatchers.Main.immediate runs the block without redispatching when the
                        // caller is already on the main thread.
                        val deferred = scope.async(
                            Dispatchers.Main.immediate,
                            block = ImageRequestBlock(arg3 as ImageLoaderImpl, request, null, 1) as suspend CoroutineScope.() -> Any?
                        )
                        if (request.target is GenericViewTarget<*>) {
                            ViewTargetManager.register(null)
                            throw NullPointerException()
                        }
                        state = 1
                        // There is no check for the marker here: if await suspends, returning the
                        // marker itself signals suspension, and the value later arrives through
                        // branch 1.
                        value = call { deferred.await() }
                    }

                    1 -> {
                        result.getOrThrow()
                        value = result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }

            // Awaits the value produced by io.sentry.config.a.o for the request. It then posts a
            // ResultDispatchTask with the callback on success, or a FailureDispatchTask on error.
            9 -> {
                val callback = arg2 as com.appodeal.ads.s0
                val status: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val request = arg1 as com.appodeal.ads.z2
                        state = 1
                        // status is the boxed form of a Kotlin Result, so it is either the success
                        // value itself or a Result.Failure holder.
                        status = call { io.sentry.config.a.o(request).value }
                        if (status === suspended) {
                            return suspended
                        }
                    }

                    1 -> status = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (status !is Result.Failure) {
                    val resultJson = status as JSONObject?
                    val task = ResultDispatchTask(29, callback, resultJson)
                    com.appodeal.ads.o1.a.post(task)
                    // The JSON may be null; com.appodeal.ads.y3.c() is called only for a non-null
                    // object with a true "refresh" flag, after the task has been posted.
                    if (resultJson != null && resultJson.optBoolean("refresh")) {
                        com.appodeal.ads.y3.c()
                    }
                }
                // Wraps the boxed value again so exceptionOrNull can tell a failure from a
                // success; a success value gives null and skips this block.
                val error = Result<Any?>(status).exceptionOrNull()
                if (error != null) {
                    com.appodeal.ads.adapters.admobmediation.customevent.b.m(error)
                    val task = FailureDispatchTask(callback, 29)
                    com.appodeal.ads.o1.a.post(task)
                    com.appodeal.ads.adapters.admobmediation.customevent.b.m(error)
                }
                return Unit
            }

            // Same request flow as index 9, but the JSON goes straight to the captured handler
            // instead of being posted, and failures are only passed to the error call.
            11, 10 -> {
                val status: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val request = arg1 as com.appodeal.ads.h3
                        state = 1
                        status = call { io.sentry.config.a.o(request).value }
                        if (status === suspended) {
                            return suspended
                        }
                    }

                    1 -> status = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val handler = arg3 as com.appodeal.ads.h1
                if (status !is Result.Failure) {
                    val resultJson = status as JSONObject?
                    if (resultJson != null && resultJson.optBoolean("refresh")) {
                        com.appodeal.ads.y3.c()
                    }
                    // The handler can receive null when the successful value was null.
                    handler.invoke(resultJson)
                }
                val error = Result<Any?>(status).exceptionOrNull()
                if (error != null) {
                    com.appodeal.ads.adapters.admobmediation.customevent.b.m(error)
                }
                return Unit
            }

            // Waits for the suspending call with the ad view, the captured network list and the
            // format, then starts loading the ad.
            12 -> {
                val adView = arg1 as MaxAdView
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val networks = (arg2 as com.appodeal.ads.adapters.applovin_max.a).c
                        // A null format fails here with NullPointerException before state changes.
                        val format = (arg3 as MaxAdFormat?)!!
                        state = 1
                        if (com.appodeal.ads.adapters.applovin_max.mediation.f.a(adView, networks, format, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                adView.loadAd()
                return Unit
            }

            // Waits for the first services list the predicate accepts. If any
            // CrashReportingService in it has breadcrumbs enabled, it builds one breadcrumb and
            // adds it to each of them; every throwable is logged and returned as the failure
            // outcome.
            13 -> {
                val contentProducer: Function0<*>
                // Non-null only on the first run, so inside the try block it tells the first run
                // from a resume.
                var events: com.appodeal.ads.w0? = null
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        events = arg2 as com.appodeal.ads.w0
                        contentProducer = arg3 as Function0<*>
                    }

                    1 -> contentProducer = arg1 as Function0<*>
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome: Result<Unit> = try {
                    val services: Any?
                    if (events != null) {
                        val servicesFlow = events.d_3 as StateFlow<Any?>
                        // Stored in arg1 because branch 1 reads it back from there after first
                        // suspends.
                        arg1 = contentProducer
                        state = 1
                        services = call { servicesFlow.first(SuspendPredicateLambda(2, 2, null) as suspend (Any?) -> Boolean) }
                        if (services === suspended) {
                            return suspended
                        }
                    } else {
                        result.getOrThrow()
                        services = result.getOrThrow()
                    }
                    val filteredServices = (services as Iterable<*>)
                        .filterIsInstance<CrashReportingService>()
                        .filter { reportingService -> reportingService.isBreadcrumbsEnabled }
                    if (filteredServices.isNotEmpty()) {
                        // The content producer runs once, and only when at least one service
                        // qualifies; every such service gets the same content.
                        val breadcrumbContent = contentProducer.invoke() as com.appodeal.ads.analytics.breadcrumbs.c
                        for (reportingService in filteredServices) {
                            reportingService.addBreadcrumb(breadcrumbContent.key, breadcrumbContent.a())
                        }
                    }
                    Result.success(Unit)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    logInternal(
                        "SDK",
                        "Error during breadcrumb adding: ${error.message}"
                    )
                }
                // Returns the Result itself rather than Unit, so the caller receives a failure as
                // a value.
                return outcome
            }

            // Runs the reporting block under a 20000 ms timeout and logs any failure, the timeout
            // included, instead of throwing it.
            14 -> {
                var events: com.appodeal.ads.w0? = null
                var cause: Throwable? = null
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        events = arg2 as com.appodeal.ads.w0
                        cause = arg3 as Throwable
                    }

                    // Nothing is restored here; events stays null, so the try block reads the
                    // outcome from result.
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome: Result<Unit> = try {
                    val reported: Any?
                    if (events != null) {
                        val block = ReportingBlock(events, cause, null, 20)
                        state = 1
                        reported = call { withTimeout(20000L, block as suspend CoroutineScope.() -> Any?) }
                        if (reported === suspended) {
                            return suspended
                        }
                    } else {
                        result.getOrThrow()
                        reported = result.getOrThrow()
                    }
                    // A non-Unit value fails this cast and is logged like any other error.
                    Result.success(reported as Unit)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    logInternal(
                        "SDK",
                        "Error during error reporting: ${error.message}"
                    )
                }
                return Unit
            }

            // Runs the analytics block with the event, its data and the package name under a 20000
            // ms timeout. Unlike index 14, nothing is caught, so a timeout or other failure
            // propagates to the caller.
            15 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val analyticsEvent = arg1 as com.appodeal.ads.analytics.impl.c
                        val analyticsData = arg2 as Map<*, *>
                        val packageName = arg3 as String?
                        val block = AnalyticsEventBlock(analyticsEvent, analyticsData, packageName, null)
                        state = 1
                        if (call { withTimeout(20000L, block as suspend CoroutineScope.() -> Any?) } === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Makes the call for each event whose a field is not yet in service.c. Each value is
            // added before its call, so it stays recorded even when that call fails.
            16 -> {
                var service = arg3 as com.appodeal.ads.services.ua.e
                val pending: Iterator<*>
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val events = arg1 as List<*>
                        logInternal("ServicesEventManager", "process $events")
                        // Filtering is done once, against the set as it stands before the loop, so
                        // two events with the same a value in one list both pass. For example,
                        // values [x, x] and an empty set lead to two calls and leave x recorded.
                        pending = events.filter {
                            !service.c.contains((it as com.appodeal.ads.services.ua.a).a)
                        }.iterator()
                    }

                    1 -> {
                        // The iterator and service come back from the fields stored below, so the
                        // loop goes on with the next event instead of restarting.
                        pending = arg2 as Iterator<*>
                        service = arg1 as com.appodeal.ads.services.ua.e
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (pending.hasNext()) {
                    val event = pending.next() as com.appodeal.ads.services.ua.a
                    service.c.add(event.a)
                    logInternal("ServicesEventManager", "logevent ${event.a}")
                    // Stored before each call so the loop can continue after a suspension.
                    arg1 = service
                    arg2 = pending
                    state = 1
                    if (service.a.c(event.d, event.b_3, event.c, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Waits 3000 ms, then logs an AppodealException naming the network and the ad type,
            // removes the type from com.appodeal.ads.utils.g.a and invokes the captured callback.
            // Cancellation during the delay skips all three.
            17 -> {
                val adType = arg1 as AdType
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        state = 1
                        if (call { delay(3000L) } === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The message joins the converted network name, the ad type's display name and
                // "was not shown" with single spaces.
                val name = (arg2 as AdNetwork).name
                com.appodeal.ads.utils.Log.log(
                    AppodealException(com.appodeal.ads.l2.d(name) + " " + adType.displayName + " was not shown")
                )
                com.appodeal.ads.utils.g.a.remove(adType)
                (arg3 as com.appodeal.ads.l0).invoke()
                return Unit
            }

            // Passes the purchase, the callback and a PurchaseCallbackBlock built from the context
            // and purchase to the service, and waits until it returns.
            18 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The service is read from com.appodeal.ads.services.j.a on each run; the
                        // cast fails if that holds another type.
                        val service = com.appodeal.ads.services.j.a.value as com.appodeal.ads.services.h
                        val purchase = arg1 as InAppPurchase
                        val callback = arg2 as InAppPurchaseValidateCallback
                        val context = arg3 as Context
                        val onValidated = PurchaseCallbackBlock(10, context, purchase)
                        state = 1
                        if (service.a(purchase, callback, onValidated, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Loads the consent form for the context with the manager's current preferences and
            // consent information, then reports failure or success to the matching listener.
            19 -> {
                val status: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val formLoader = ConsentManager.getConsentForm
                        val context = arg1 as Context
                        val preferences = ConsentManager.privacyPreferences
                        val information = ConsentManager.getConsentInformation()
                        state = 1
                        status = formLoader.a(context, preferences, information, this)
                        if (status === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                        status = (result.getOrThrow() as Result<*>).value
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val failureListener = arg2 as OnConsentFormLoadFailureListener
                // Wrapping status in Result lets exceptionOrNull find a failure held in a
                // Result.Failure box.
                val error = Result<Any?>(status).exceptionOrNull()
                if (error != null) {
                    error.printStackTrace()
                    // A ConsentManagerError is passed on as is; any other throwable is wrapped in
                    // InternalError, keeping its message and cause.
                    failureListener.onConsentFormLoadFailure(
                        if (error is ConsentManagerError) error
                        else ConsentManagerError.InternalError(error.message, error)
                    )
                }
                val listener = arg3 as OnConsentFormLoadSuccessListener
                // The success listener runs only when status is not a failure, so exactly one of
                // the two listeners is called per load.
                if (status !is Result.Failure) {
                    listener.onConsentFormLoadSuccess(status as ConsentForm)
                }
                return Unit
            }

            // Passes the incoming TCF string and consent value to a log call, then runs the
            // com.appodeal.consent.cache.b block with them and the form's preferences on the IO
            // dispatcher, waiting for it to finish.
            20 -> {
                val consent = arg2 as String?
                val tcfData = arg1 as String?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        com.appodeal.ads.adapters.admobmediation.customevent.b.E(
                            "[ConsentForm] - onUpdateConsent called with tcf: $tcfData and consent: $consent",
                            null
                        )
                        val preferences = (arg3 as com.appodeal.consent.form.h).a
                        state = 1
                        val saved = call {
                            withContext(Dispatchers.IO, com.appodeal.consent.cache.b(tcfData, consent, preferences, null, 0) as suspend CoroutineScope.() -> Any?)
                        }
                        if (saved === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Waits in order for two values from the ad controller's flow. It calls
            // onAdShowSuccess after the first and onAdHidden after the second, each with ad info
            // built from the ad unit id.
            21 -> {
                val adUnitId = (arg3 as com.moloco.sdk.internal.publisher.w0).e
                // The listener may be null; the waits still happen, and only the callbacks are
                // skipped.
                val listener = arg2 as com.moloco.sdk.internal.publisher.c1?
                val adController = arg1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a
                when (state) {
                    0, 1 -> {
                        if (state == 0) {
                            result.getOrThrow()
                            // The two predicates differ only in their second argument, and the
                            // flow is fetched again for each wait.
                            val flow = adController.l()
                            val predicate = com.appodeal.ads.networking.h(2, 7, null)
                            state = 1
                            if (call { flow.first(predicate as suspend (Any?) -> Boolean) } === suspended) {
                                return suspended
                            }
                        } else {
                            result.getOrThrow()
                        }
                        listener?.onAdShowSuccess(createAdInfo(adUnitId))
                        val flow = adController.l()
                        val predicate = com.appodeal.ads.networking.h(2, 8, null)
                        // state 2 marks the second wait, so a resume there skips the show
                        // callback.
                        state = 2
                        if (call { flow.first(predicate as suspend (Any?) -> Boolean) } === suspended) {
                            return suspended
                        }
                    }

                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                listener?.onAdHidden(createAdInfo(adUnitId))
                return Unit
            }

            // Logs, then starts the init service's call with the app key, the mediation info and
            // true, and waits for it to finish.
            22 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        MolocoLogger.info("InitService", "Async fetching init response")
                        val initService = arg1 as com.moloco.sdk.internal.services.init.n
                        val appKey = arg2 as String?
                        val info = arg3 as MediationInfo?
                        state = 1
                        if (initService.b(appKey, info, true, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // When the visibility flag is true or null, collects an index-24 task's visibility
            // flow and forwards each value through the action. When the flag is false, it sends
            // false once to the producer channel.
            23 -> {
                val collector = arg2 as ProducerScope<Any?>
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val visible = arg1 as Boolean?
                        if (visible != false) {
                            val completedAsset = arg3 as View
                            state = 1
                            // Created with a null continuation because it serves only as the
                            // flow's body: for each collection, flow calls invoke on it, which
                            // builds a fresh copy through create with the collector in arg1.
                            val task = SuspendTask(completedAsset, null, 24)
                            val action = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.a(collector, null) as suspend (Any?) -> Unit
                            val collected = call {
                                io.sentry.config.a.M(flow(task as suspend FlowCollector<Any?>.() -> Unit)).collect { action(it) }
                            }
                            if (collected === suspended) {
                                return suspended
                            }
                        } else {
                            state = 2
                            if (call { collector.send(false) } === suspended) {
                                return suspended
                            }
                        }
                    }

                    // Both suspension points lead straight to completion.
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Repeatedly emits whether the view is shown with a visible area, then waits 500 ms.
            // The body returns nothing but the suspension marker, so it ends only by throwing.
            24 -> {
                val view = arg3 as View
                val rect: Rect
                val flow: FlowCollector<Any?>
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        flow = arg1 as FlowCollector<Any?>
                        // A single Rect is allocated per run and reused by every check.
                        rect = Rect(0, 0, 0, 0)
                    }

                    // State 1 means an emit just finished, so the body waits 500 ms before the
                    // next check; state 2 means a delay just finished, so the next check runs at
                    // once.
                    1 -> {
                        rect = arg2 as Rect
                        flow = arg1 as FlowCollector<Any?>
                        result.getOrThrow()
                        arg1 = flow
                        arg2 = rect
                        state = 2
                        if (call { delay(500L) } === suspended) {
                            return suspended
                        }
                    }

                    2 -> {
                        rect = arg2 as Rect
                        flow = arg1 as FlowCollector<Any?>
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Emits the view's visibility every 500 ms until suspended.
                do {
                    // getGlobalVisibleRect is skipped when the view is not shown, so the value is
                    // false and the rect keeps its last contents.
                    val r = view.isShown && view.getGlobalVisibleRect(rect)
                    arg1 = flow
                    arg2 = rect
                    state = 1
                    if (call { flow.emit(r) } === suspended) {
                        break
                    }
                    arg1 = flow
                    arg2 = rect
                    state = 2
                } while (call { delay(500L) } !== suspended)
                // Reached only when emit or delay suspended; the loop goes on when invokeSuspend
                // resumes in branch 1 or 2.
                return suspended
            }

            // Shows a VAST ad full screen after checking the renderer's prepared result and the
            // media file. The renderer's showing flag is set to false when the show ends, when the
            // start throws, or when the run resumes with a failure.
            25 -> {
                val listener = arg2 as com.moloco.sdk.internal.publisher.t0
                val renderer = arg1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b0
                val showing = renderer.f
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val errorOrAd = renderer.e.g
                        // A com.moloco.sdk.internal.d0 is passed to the listener and ends the run
                        // without touching the showing flag; a missing media file below does the
                        // same.
                        if (errorOrAd is com.moloco.sdk.internal.d0) {
                            listener.a(errorOrAd.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c)
                            return Unit
                        }
                        if (errorOrAd !is com.moloco.sdk.internal.e0) {
                            // A value that is of neither type throws NoWhenBranchMatchedException.
                            throw NoWhenBranchMatchedException()
                        }
                        val ad = errorOrAd.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a
                        if (!ad.a.b.exists()) {
                            MolocoLogger.info("VastFullscreenAdImpl", "VAST ad media file does not exist")
                            listener.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.l.VAST_AD_EXOPLAYER_SET_MEDIA_FILE_NOT_EXISTS_ERROR)
                            return Unit
                        }
                        try {
                            val context = renderer.b
                            val options = arg3 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.l
                            val onClose = com.moloco.sdk.internal.publisher.nativead.b(
                                0,
                                renderer,
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b0::class.java,
                                "onClose",
                                "onClose()V",
                                0,
                                2
                            )
                            val controls = renderer.c
                            val onEvent = AdEventBlock(4, renderer, listener)
                            state = 1
                            // These static fields on VastActivity are set before the show block
                            // starts on the main dispatcher.
                            VastActivity.j_3 = controls
                            VastActivity.h = onClose
                            val shown = call {
                                withContext(Dispatchers.Main, VastShowBlock(ad, options, onEvent, context, null, 16) as suspend CoroutineScope.() -> Any?)
                            }
                            if (shown === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // Clears the flag before rethrowing, so a failed start does not leave
                            // the renderer marked as showing.
                            showing.value = false
                            throw e
                        }
                    }

                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        showing.value = false
                        throw e
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                showing.value = false
                return Unit
            }

            // Emits the command from arg2 into the bridge's command flow and waits for the emit to
            // finish. It then calls nativeCallComplete in the page with the command's a value as a
            // JSON string literal.
            26 -> {
                val completeEvent = arg3 as MraidBridge
                val command: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.z
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        command = (arg2 as com.moloco.sdk.internal.e0).a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.z
                        // A MutableSharedFlow emit can suspend while slow subscribers leave its
                        // buffer full, and the completion call waits until the emit returns.
                        val sharedFlow = completeEvent.commandFlow as MutableSharedFlow<Any?>
                        arg1 = command
                        state = 1
                        if (call { sharedFlow.emit(command) } === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        command = arg1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.z
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // JSONObject.quote wraps and escapes the value: close becomes "close" inside the
                // script, and quotes or backslashes in the value cannot end the string early.
                completeEvent.evaluateJs("mraidbridge.nativeCallComplete(${JSONObject.quote(command.a)})")
                return Unit
            }

            // Replaces the ad with the loader's result for the bid's media URL. It returns null at
            // once when arg2 is null, and falls back to the unchanged ad on any Exception.
            27 -> {
                val ad: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c0
                var resolved: Any? = null
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        ad = arg2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c0? ?: return null
                        val owner = arg3 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i0
                        try {
                            val loader = owner.d_3
                            // Stays null when owner.c or its d field is null, and the loader is
                            // then called with null.
                            var mediaUrl: String? = null
                            val bid = owner.c
                            if (bid != null) {
                                val ext = bid.d
                                if (ext != null) {
                                    mediaUrl = ext.b
                                }
                            }
                            arg1 = ad
                            state = 1
                            resolved = loader.b(ad, mediaUrl, this)
                            if (resolved === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            // Throwables that are not Exception subclasses are not caught here and
                            // propagate.
                            return ad
                        }
                    }

                    1 -> {
                        ad = arg1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c0
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                            return ad
                        }
                        resolved = result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A result of another type fails the cast and also falls back to the original ad.
                return try {
                    resolved as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c0?
                } catch (e: Exception) {
                    ad
                }
            }

            // Passes the markup, the model and the service's d and k fields to its loader and
            // waits for it to finish.
            28 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val service = arg1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.e
                        val loader = service.c
                        val markup = arg2 as String?
                        val model = arg3 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.a
                        state = 1
                        if (loader.a(markup, model, service.d, service.k, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                // Builds a com.moloco.sdk.internal.i from arg2 and arg3, runs
                // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.l.f with the
                // pointer scope, and waits until it returns.
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val scope = arg1 as PointerInputScope
                        val handler = com.moloco.sdk.internal.i(
                            1,
                            arg2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e,
                            arg3 as Function0<*>
                        )
                        state = 1
                        if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.l.f(scope, handler, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    // Runs a suspend call with this task as its continuation: it returns the call's value, or
    // COROUTINE_SUSPENDED, in which case this task is resumed with the value later.
    private fun call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
}
