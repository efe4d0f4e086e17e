// Stand-in for kotlinx.coroutines' limited-parallelism dispatcher as the build renamed it (its members are internal
// in the real library): runs the blocks given to it one at a time on the dispatcher below, through one worker
// (TaskRunnable3's default kind) that takes the queued blocks in turn.
package unnamed;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class TaskLoop extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<Runnable>();
    /**
     * True while a worker is scheduled or running. It is guarded by the queue's monitor.
     */
    private boolean running;

    public TaskLoop(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // When a worker is active, the block only joins the queue in FIFO order. Otherwise this
        // call claims the worker role.
        synchronized (queue) {
            if (running) {
                queue.add(block);
                return;
            }
            running = true;
        }
        // The new worker is scheduled outside the lock, with this loop as its context and the
        // block as its first task.
        dispatcher.dispatch(this, new TaskRunnable3(29, block, this));
    }

    /** The next queued block; null when there is none, which lets the next dispatch start a worker. */
    public Runnable takeTask() {
        synchronized (queue) {
            Runnable next = queue.poll();
            // Clearing running under the same lock that dispatch uses means a block added
            // concurrently is either polled by this worker or starts a new one, and is never left
            // waiting.
            if (next == null) {
                running = false;
            }
            return next;
        }
    }
}
