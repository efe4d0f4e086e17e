/*
 * Packs many small coroutine bodies into one SuspendLambda subclass, where caseIndex picks the
 * body and input holds the one value it reads. A caller invokes it as a two-argument function with
 * a value and a continuation. invoke builds a fresh instance with the same caseIndex, stores the
 * value in its input and runs invokeSuspend on it at once. Most bodies return a Boolean about the
 * value, while cases 0 and 19 run a side effect and return Unit. No body suspends, so each call
 * returns its result directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.util.Log

import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.network.NetworkState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity

import java.lang.ref.WeakReference

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * One suspend lambda class shared by several call sites; [caseIndex] selects which body runs.
 */
class SuspendPredicateLambda(
    arity: Int,
    val caseIndex: Int,
    completion: Continuation<*>?
) : SuspendLambda(arity, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Set on the instances that create or invoke build; the Set, WeakReference and Pair cases cast
     * it as non-null and throw if it is null.
     */
    var input: Any? = null

    /**
     * Copies caseIndex, fixes the arity at 2 and makes value the new instance's input.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SuspendPredicateLambda(2, caseIndex, completion).also { it.input = value }
    }

    /**
     * p1 is the value and p2 the continuation; each branch works on a new instance, so invoke
     * leaves the receiver's own input unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // A p1 that is not a String throws ClassCastException here, before the body runs.
            0 -> (create(p1 as String?, p2 as Continuation<Any?>) as SuspendPredicateLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as Stage?, p2 as Continuation<Any?>) as SuspendPredicateLambda).invokeSuspend(Result.success(Unit))
            // Cases 2 to 12 build the instance directly rather than through create, with the same
            // result, and leave p1 uncast until invokeSuspend.
            2 -> { val e = SuspendPredicateLambda(2, 2, p2 as Continuation<Any?>); e.input = p1; e.invokeSuspend(Result.success(Unit)) }
            3 -> { val e = SuspendPredicateLambda(2, 3, p2 as Continuation<Any?>); e.input = p1; e.invokeSuspend(Result.success(Unit)) }
            4 -> { val e = SuspendPredicateLambda(2, 4, p2 as Continuation<Any?>); e.input = p1; e.invokeSuspend(Result.success(Unit)) }
            5 -> { val e = SuspendPredicateLambda(2, 5, p2 as Continuation<Any?>); e.input = p1; e.invokeSuspend(Result.success(Unit)) }
            6 -> { val e = SuspendPredicateLambda(2, 6, p2 as Continuation<Any?>); e.input = p1; e.invokeSuspend(Result.success(Unit)) }
            7 -> { val e = SuspendPredicateLambda(2, 7, p2 as Continuation<Any?>); e.input = p1; e.invokeSuspend(Result.success(Unit)) }
            8 -> { val e = SuspendPredicateLambda(2, 8, p2 as Continuation<Any?>); e.input = p1; e.invokeSuspend(Result.success(Unit)) }
            9 -> { val e = SuspendPredicateLambda(2, 9, p2 as Continuation<Any?>); e.input = p1; e.invokeSuspend(Result.success(Unit)) }
            10 -> { val e = SuspendPredicateLambda(2, 10, p2 as Continuation<Any?>); e.input = p1; e.invokeSuspend(Result.success(Unit)) }
            11 -> { val e = SuspendPredicateLambda(2, 11, p2 as Continuation<Any?>); e.input = p1; e.invokeSuspend(Result.success(Unit)) }
            12 -> { val e = SuspendPredicateLambda(2, 12, p2 as Continuation<Any?>); e.input = p1; e.invokeSuspend(Result.success(Unit)) }
            13 -> (create(p1 as com.moloco.sdk.internal.g?, p2 as Continuation<Any?>) as SuspendPredicateLambda).invokeSuspend(Result.success(Unit))
            14 -> (create(p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g?, p2 as Continuation<Any?>) as SuspendPredicateLambda).invokeSuspend(Result.success(Unit))
            15 -> (create(p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d?, p2 as Continuation<Any?>) as SuspendPredicateLambda).invokeSuspend(Result.success(Unit))
            16 -> (create(p1 as Pair<*, *>?, p2 as Continuation<Any?>) as SuspendPredicateLambda).invokeSuspend(Result.success(Unit))
            17 -> (create(p1 as Pair<*, *>?, p2 as Continuation<Any?>) as SuspendPredicateLambda).invokeSuspend(Result.success(Unit))
            18 -> (create(p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c?, p2 as Continuation<Any?>) as SuspendPredicateLambda).invokeSuspend(Result.success(Unit))
            19 -> (create(p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u?, p2 as Continuation<Any?>) as SuspendPredicateLambda).invokeSuspend(Result.success(Unit))
            // Case 20 and any index outside 0 to 20 take the same path and run the same null
            // check.
            20 -> (create(p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g?, p2 as Continuation<Any?>) as SuspendPredicateLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g?, p2 as Continuation<Any?>) as SuspendPredicateLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The result argument is never read; each body depends only on caseIndex and input.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                // A null value is logged as the text null, and the case returns Unit.
                Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (input as String?))
                Unit
            }
            // Null counts as not START, so it gives true.
            1 -> (input as Stage?) != Stage.START
            // Cases 2 to 5 and 9 to 11 are true once the set holds at least one element.
            2 -> !(input as Set<*>).isEmpty()
            3 -> !(input as Set<*>).isEmpty()
            4 -> !(input as Set<*>).isEmpty()
            5 -> !(input as Set<*>).isEmpty()
            6 -> {
                // get() is called once for the log and again for the result, so these are two
                // separate reads of the reference.
                val m = input as WeakReference<*>
                logInternal("ContextProvider", "AwaitResumedActivity: ${m.get()}")
                m.get() != null
            }
            7 -> (input as NetworkState?) == NetworkState.Enabled
            // An is check on null is false, so a null value gives false here and in case 12.
            8 -> (input as com.appodeal.ads.regulator.l?) is com.appodeal.ads.regulator.k
            9 -> !(input as Set<*>).isEmpty()
            10 -> !(input as Set<*>).isEmpty()
            11 -> !(input as Set<*>).isEmpty()
            12 -> (input as com.appodeal.advertising.f?) is com.appodeal.advertising.d
            // Cases 13 to 15, 20 and the default only test that a value was passed.
            13 -> (input as com.moloco.sdk.internal.g?) != null
            14 -> (input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g?) != null
            15 -> (input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d?) != null
            // Cases 16 and 17 give true when the first element is true or the second is non-null:
            // (false, null) gives false and (false, x) gives true; a null first element throws at
            // the Boolean cast.
            16 -> {
                val m = input as Pair<*, *>
                val z = m.component1() as Boolean
                val d1 = m.component2() as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d?
                z || d1 != null
            }
            17 -> {
                val m = input as Pair<*, *>
                val z = m.component1() as Boolean
                val g1 = m.component2() as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g?
                z || g1 != null
            }
            // A null value matches neither test and gives false.
            18 -> {
                val m = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c?
                val d1 = VastActivity.d
                m is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b ||
                    m == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.e
            }
            // Reads field a from a q or an r value and calls reset on it when it is non-null; any
            // other value, or null, does nothing.
            19 -> {
                val m = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u?
                var f1: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.f? = null
                if (m is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.q) f1 = m.a
                else if (m is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.r) f1 = m.a
                if (f1 == null) Unit else {
                    f1.reset()
                    Unit
                }
            }
            20 -> (input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g?) != null
            else -> (input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g?) != null
        }
    }
}
