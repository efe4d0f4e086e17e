package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/**
 * Mode 0 forwards the items of a [NotificationParams] flow; mode 1 runs a suspending block
 * against a checked collector.
 */
class FunctionFlow<T> : FlowBuilder<T>, Flow<T> {
    @JvmField
    val mode: Int

    @JvmField
    val source: Any?

    constructor(block: suspend FlowCollector<T>.() -> Unit) {
        mode = 1
        source = block
    }

    constructor(params: NotificationParams?) {
        mode = 0
        source = params
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            // The items of the NotificationParams flow are passed through a ForwardingCollector.
            0 -> (source as NotificationParams).collect(ForwardingCollector(collector, 1))
            else -> {
                // The block emits through a collector bound to the caller's context. The finally
                // releases it even when the block throws or is cancelled.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<T>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
