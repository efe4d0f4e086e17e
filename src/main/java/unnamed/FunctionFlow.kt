package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Mode 0 forwards the items of a [NotificationParams] flow; mode 1 runs a suspending block
 * against a checked collector.
 */
class FunctionFlow<T> : Flow<T> {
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
            // The block emits through the flow builder's collector, bound to the caller's context,
            // which releases it even when the block throws or is cancelled.
            else -> flow(source as suspend FlowCollector<T>.() -> Unit).collect(collector)
        }
    }
}
