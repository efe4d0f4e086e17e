/*
 * Completes a call waiting on a SuspendBridge. resumeWith atomically swaps the bridge's state from
 * the waiter (a parked thread, a continuation, or this resumer) to the outcome, then wakes that
 * waiter. Its context is the root context plus the bridge's job when one exists. Afterwards, a
 * failure other than cancellation cancels that job, and the bridge's handle is disposed.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.Result

class CancellableResumer(val holder: SuspendBridge) : Continuation<Any?> {
    override val context: CoroutineContext = holder.job?.let { ContextDefaults.root.plus(it) } ?: ContextDefaults.root

    override fun resumeWith(result: Result<Any?>) {
        // A success is stored as Unit and a failure as its exception, so whoever reads the state
        // can tell which one arrived.
        val newState = result.exceptionOrNull() ?: Unit

        var state: Any?
        var isThread: Boolean
        var swapped: Boolean
        do {
            state = holder.state
            isThread = state is Thread
            swapped = true
            // Only a waiting thread or continuation (or this resumer) may be replaced by the outcome
            if (!(isThread || state is Continuation<*>) && state != this) {
                // Returning here also skips the job cancellation and the handle disposal below.
                return
            }
            val updater = SuspendBridge.stateUpdater
            // The inner loop retries only spurious CAS failures while the state is unchanged; if
            // another thread changed it, the outer loop rereads it and checks it again.
            while (!updater.compareAndSet(holder, state, newState)) {
                if (updater.get(holder) !== state) {
                    swapped = false
                    break
                }
            }
        } while (!swapped)

        if (isThread) {
            val parker = ParkerHolder.current.get() as ThreadParker?
            (parker ?: DefaultParker.instance).unpark(state)
        } else if (state is Continuation<*>) {
            val failure = result.exceptionOrNull()
            if (failure != null) {
                (state as Continuation<Any?>).resumeWith(Result.failure(failure))
            }
        }

        if (result.isFailure) {
            val cause = result.exceptionOrNull()
            if (cause !is CancellationException) {
                holder.job?.cancel(null)
            }
        }

        holder.handle?.dispose()
    }
}
