/*
 * Serves as a base for suspend-function continuations and caches the intercepted form.
 * intercepted() asks the context's ContinuationInterceptor once and keeps the result.
 * releaseIntercepted() hands any cached wrapper other than itself back to that interceptor and
 * replaces the cache with the CompletedContinuation marker. The suppressions allow extending the
 * standard library's internal BaseContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.CompletedContinuation

public abstract class CoroutineContinuationBase public constructor(
    private val _context: CoroutineContext?,
    continuation: Continuation<Any?>?
) : BaseContinuationImpl(continuation) {
    @Transient
    private var intercepted: Continuation<Any?>? = null

    public constructor(resumeWith: Continuation<Any?>?) : this(resumeWith?.context, resumeWith)

    public override val context: CoroutineContext
        get() = _context!!

    public fun intercepted(): Continuation<Any?> {
        var existing = intercepted
        if (existing == null) {
            val interceptor = context[ContinuationInterceptor] as? ContinuationInterceptor
            // When the context has no interceptor, the continuation itself is cached.
            existing = interceptor?.interceptContinuation(this) ?: this
            intercepted = existing
        }
        return existing
    }

    public override fun releaseIntercepted() {
        val continuation = intercepted
        if (continuation != null && continuation !== this) {
            (context[ContinuationInterceptor] as ContinuationInterceptor).releaseInterceptedContinuation(continuation)
        }
        intercepted = CompletedContinuation as Continuation<Any?>
    }
}
