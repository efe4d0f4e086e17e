/*
 * Base for flow operators whose subclasses supply collectUpstream, run either directly in the
 * collector's coroutine or through the buffered ChannelFlow machinery. When a producer drives
 * collection, collectTo wraps its scope in a SendingCollector so emitted items go into the
 * channel. For capacity -3, collect first tries to skip the channel: an unchanged context runs
 * inline, and a context keeping the same interceptor switches with withContext. Every other case
 * falls back to super.collect.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

@OptIn(InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
abstract class ContextualFlow<T>(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    context: CoroutineContext,
    @JvmField val upstream: Flow<T>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    final override suspend fun collectTo(scope: ProducerScope<T>) {
        collectUpstream(SendingCollector(scope))
    }

    // collects directly in the caller's context when no channel is needed
    final override suspend fun collect(collector: FlowCollector<T>) {

        if (capacity == -3) {
            val collectContext = coroutineContext

            // Merges this flow's context onto the caller's; when it adds nothing new, the result
            // equals collectContext.
            val flattenedContext = collectContext.newCoroutineContext(context)

            if (flattenedContext == collectContext)
                return collectUpstream(collector)

            // Same interceptor means only non-dispatcher elements differ, so switching context
            // needs no channel between producer and collector.
            if (flattenedContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {

                // Collectors that send to a channel are passed as they are. Others emit in the
                // caller's context.
                val flowCollector = when (collector) {
                    is SendingCollector -> collector
                    else -> FlowCollector<T> { withContext(collectContext) { collector.emit(it) } }
                }

                withContext(flattenedContext) { collectUpstream(flowCollector) }
                return
            }
        }
        super.collect(collector)
    }

    /**
     * Called on both the channel path and the direct path; it must emit each upstream item into
     * the given collector.
     */
    abstract suspend fun collectUpstream(collector: FlowCollector<T>)

    final override fun toString() = "$upstream -> ${super.toString()}"
}
