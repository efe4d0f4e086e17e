/*
 * One suspend lambda class that runs one of many small tasks, chosen by caseIndex, against the
 * object in target. Every branch completes in one pass without suspending, and the incoming result
 * is ignored. create copies the target and index into a fresh instance for a new completion, and
 * invoke builds that copy and runs it at once. Most branches return Unit; cases 7, 10 and 12
 * return a computed value instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.util.Base64
import com.google.android.gms.appset.AppSet
import com.moloco.sdk.acm.services.ApplicationLifecycleObserver
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import java.io.IOException

class TaskSuspendLambda : SuspendLambda, Function2<Any?, Continuation<Unit>?, Any?> {
    @JvmField
    val caseIndex: Int

    @JvmField
    val target: Any?

    constructor(function: Function0<*>, completion: Continuation<Any?>?) : super(2, completion) {
        // Wrapping a plain function always selects case 9, which just invokes it.
        caseIndex = 9
        target = function
    }

    /**
     * caseIndex is not range-checked: any value outside 0 to 17 falls through to the final branch.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.target = target
    }

    /**
     * The value argument is not used; only target, caseIndex and the new completion carry over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TaskSuspendLambda(target, completion as Continuation<Any?>, caseIndex) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>?): Any? {
        return (create(p1, p2 as Continuation<*>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // The cache's own monitor is held while it is trimmed and possibly rebuilt. Nothing is
            // done once the cache is closed or before it is initialized.
            0 -> {
                val cache = target as ResourceCache
                synchronized(cache) {
                    if (cache.initialized && !cache.closed) {
                        try {
                            cache.trim()
                        } catch (e: IOException) {
                            // A trim failure is recorded but does not stop the rebuild check
                            // below.
                            cache.trimFailed = true
                        }
                        try {
                            // A rebuild is attempted only after at least 2000 recorded operations;
                            // for example, 1999 skips it and 2000 triggers it.
                            if (cache.operationCount >= 2000) cache.rebuild()
                        } catch (e: IOException) {
                            cache.rebuildFailed = true
                            // After a failed rebuild, the writer is replaced by a wrapped NullSink
                            // and the failure is flagged.
                            cache.writer = Preconditions2.wrap(NullSink())
                        }
                    }
                }
                return Unit
            }
            1 -> {
                (target as com.appodeal.ads.adapters.iab.unified.h).run()
                return Unit
            }
            2 -> {
                (target as TaskDispatcher).run()
                return Unit
            }
            3 -> {
                com.appodeal.ads.adapters.admobmediation.customevent.b.E("[PrivacyPreferences] - clearCmpPreferences", null)
                val cmpPreferences = (target as com.appodeal.consent.cache.c).a
                if (cmpPreferences == null) {
                    // A null preferences object raises an uninitialized-property exception instead
                    // of a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("cmpPreferences")
                }
                // apply writes the cleared preferences in the background, so this returns before
                // they reach disk.
                cmpPreferences!!.edit().clear().apply()
                return Unit
            }
            4 -> {
                ((target as AdSessionContext).processor as com.moloco.sdk.acm.eventprocessing.c).a()
                return Unit
            }
            5 -> {
                (target as ApplicationLifecycleObserver).b.a()
                return Unit
            }
            6 -> {
                val service = target as com.moloco.sdk.acm.services.b
                // The compare-and-set from false to true lets only the first call register the
                // lifecycle observer; later calls do nothing.
                if (service.c.compareAndSet(false, true)) {
                    com.moloco.sdk.acm.services.c.b(
                        "ApplicationLifecycleTrackerServiceImpl",
                        "Start observing application lifecycle events",
                    )
                    service.a.addObserver(service.b)
                }
                return Unit
            }
            7 -> {
                val token = target as String
                return try {
                    // The token must contain a colon. The part after the first colon is split on
                    // dots, and its second segment is Base64-decoded and parsed as JSON. For
                    // example, "x:a.b.c" decodes "b". Any missing part, bad Base64, bad JSON or a
                    // missing "exp" key lands in the catch below.
                    val parts = token.split(':')
                    val payload = parts[1].split(".")[1]
                    val nonPadded = Base64.decode(payload, 0)
                    val nonPaddedString = nonPadded.decodeToString()
                    val jsonObject = JSONObject(nonPaddedString)
                    val exp = jsonObject.getLong("exp")
                    com.moloco.sdk.internal.e0(com.moloco.sdk.internal.bidtoken.a(exp))
                } catch (e: Exception) {
                    // On any failure, the exception text and -1 are wrapped as the returned result
                    // instead of being thrown.
                    com.moloco.sdk.internal.d0(com.moloco.sdk.internal.r(e.toString(), -1))
                }
            }
            8 -> {
                val handler = target as com.moloco.sdk.internal.error.crash.b
                if (handler.b == null) {
                    // The handler is installed only once, while b is still null, and the previous
                    // default handler is kept in b before it is replaced.
                    val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                    handler.b = previousHandler
                    Thread.setDefaultUncaughtExceptionHandler(com.moloco.sdk.internal.error.crash.a(handler, 0))
                }
                return Unit
            }
            9 -> {
                (target as Function0<*>).invoke()
                return Unit
            }
            10 -> {
                val manager = target as com.moloco.sdk.internal.services.g
                // Returns null when the key is absent. If the stored value is not a string, the
                // ClassCastException is logged and null is returned.
                if (manager.a.contains("com.moloco.sdk.mref")) {
                    return try {
                        manager.a.getString("com.moloco.sdk.mref", "")
                    } catch (e: ClassCastException) {
                        MolocoLogger.warn("ContentValues", "Unexpected value type for key: com.moloco.sdk.mref")
                        null
                    }
                }
                return null
            }
            11 -> {
                (target as com.moloco.sdk.internal.services.init.g).a.edit().clear().commit()
                return Unit
            }
            12 -> {
                val assetsStep = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s
                val creativeType = assetsStep.d.a
                // The "<VAST" check runs first, so markup containing both "<VAST" and "mraid.js"
                // resolves to VAST. Anything else becomes STATIC. Both checks ignore case.
                val resolvedType = when {
                    creativeType.contains("<VAST", ignoreCase = true) -> h.VAST
                    creativeType.contains("mraid.js", ignoreCase = true) -> h.MRAID
                    else -> h.STATIC
                }
                // The resolved type is both cached on the step and returned.
                assetsStep.g = resolvedType
                return resolvedType
            }
            13 -> {
                // This case does nothing.
                return Unit
            }
            14 -> {
                val phase = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e
                val context = phase.j
                val errorUrls = context.pendingUrls as ArrayList<*>?
                if (errorUrls != null) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.w.g(
                        context.urlTracker as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m1,
                        errorUrls,
                        null,
                        14,
                    )
                    // Pending URLs are handed to the tracker once and then cleared, so running
                    // this again does not send them twice.
                    context.pendingUrls = null
                }
                phase.b(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.b.a)
                return Unit
            }
            15 -> {
                val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b
                val context = renderer.f
                val errorUrls = context.pendingUrls as List<*>?
                if (errorUrls != null) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.w.g(
                        context.urlTracker as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m1,
                        errorUrls,
                        null,
                        14,
                    )
                    context.pendingUrls = null
                }
                val event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.a.DisplayStarted
                // After the pending URLs are flushed, the DisplayStarted event is launched in the
                // renderer's scope, not handled inline.
                Preconditions2.launch(
                    renderer.d,
                    null,
                    null,
                    com.moloco.sdk.acm.eventprocessing.d(renderer, event, null, 18),
                    3,
                )
                return Unit
            }
            16 -> {
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f).b(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.b.c,
                )
                return Unit
            }
            17 -> {
                val requireContext = target as OpenMeasurementManager
                // An initialization failure is logged and swallowed, so the task still returns
                // Unit.
                try {
                    OmSdkInitializer.initialize(requireContext.context)
                    HttpResponseUtils.logInfo("OMSDK is initialized successfully!", null)
                } catch (e: Exception) {
                    HttpResponseUtils.logError("OMSDK initialization exception", e)
                }
                return Unit
            }
            else -> {
                // Covers 18 and every other unmatched index.
                val appSetStep = target as AppSetIdFetcher
                val context = appSetStep.context
                try {
                    val tasks = try {
                        AppSet.getClient(context).getAppSetIdInfo()
                    } catch (e: Exception) {
                        HttpResponseUtils.logError("Cannot retrieve appSetId client", e)
                        null
                    }
                    // The success listener is registered only when the ID task was obtained; a
                    // failure to get the client is logged and skipped.
                    if (tasks != null) {
                        val callback = ExceptionMapper(appSetStep, 20)
                        tasks.addOnSuccessListener(
                            DelegatingCallback(callback, 10),
                        )
                    }
                } catch (e: Exception) {
                    HttpResponseUtils.logError("Error requesting AppSetId", e)
                }
                // Identifiers are read and stored right away, without waiting for the ID task, and
                // the job reference is cleared last.
                appSetStep.identifierRef.value.set(appSetStep.readIdentifiers(context))
                appSetStep.fetchJob = null
                return Unit
            }
        }
    }
}
