package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class ContextualFlow<T>(
    capacity: Int,
    onBufferOverflow: FlowOverflowPolicy,
    context: CoroutineContext,
    @JvmField val upstream: Flow<T>
) : FlowOperator<T, T>(context, capacity, onBufferOverflow) {

    final override suspend fun emitAll(buffer: FlowBuffer<T>) {
        collectUpstream(FlowCollectorMarker(buffer))
    }

    // collects directly in the caller's context when no channel is needed
    final override suspend fun collect(collector: FlowCollector<T>) {

        // The shortcuts below are only tried when capacity is -3. Every other capacity goes to
        // super.collect.
        if (capacity == -3) {
            val collectContext = coroutineContext

            val flattenedContext =
                if (!context.fold(false, ContextFoldOperation(2)))
                    collectContext + context
                else
                    ContextMerger.merge(collectContext, context, false)

            // When the merged context is unchanged, collection runs in place with no context
            // switch.
            if (flattenedContext == collectContext)
                return collectUpstream(collector)

            // When the interceptor is the same, the context is switched without dispatching. A
            // different interceptor falls through to super.collect.
            if (flattenedContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {

                // Collectors of the marker types are passed as they are. Others are wrapped with
                // the caller's context.
                val flowCollector = when (collector) {
                    is FlowCollectorMarker, is SafeCollectorMarker<*> -> collector
                    else -> ContextFoldFunction2(collector, coroutineContext)
                }

                SharedUtils.withContextUndispatched(
                    flattenedContext,
                    flowCollector,
                    ContextCopier.threadContextElements(flattenedContext),
                    SwitchedCoroutineBlock(this, null, 2)
                )
                return
            }
        }
        super.collect(collector)
    }

    protected abstract suspend fun collectUpstream(collector: FlowCollector<T>)

    final override fun toString() = "$upstream -> ${super.toString()}"
}
