/*
 * Wraps a flow so the action runs once after the upstream ends, whether it completes or throws;
 * the suppression allows the use of coroutines internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.invokeSafely
import kotlin.coroutines.coroutineContext

// Passes the upstream through and then runs the action with the failure cause, or null on normal completion.
class FlowTransformer<T>(
    val upstream: Flow<T>,
    val action: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (throwable: Throwable) {
            // On failure the action gets the cause through a collector that throws if used to
            // emit, and then the original exception is rethrown.
            ThrowingCollector(throwable).invokeSafely(action, throwable)
            throw throwable
        }
        // On success the action may emit through a context-checking collector; finally releases it
        // even if the action throws.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.action(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
