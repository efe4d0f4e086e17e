/*
 * Future that runs a Callable through a RunnerHolder and can interrupt the thread running it when
 * it is cancelled with interruption. run delegates to the holder and then drops it. afterDone
 * reads the holder's state to find a running Thread, swaps in an InterruptTask by compare-and-set,
 * interrupts the thread, and then marks the holder DONE, unparking the thread if the holder was
 * PARKED. pendingToString describes the holder while it is still present.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class InterruptibleFutureTask extends AbstractFutureBase implements RunnableFuture, RunnableFutureInterface {
    /**
     * Set to null by both run and afterDone; volatile, so threads calling pendingToString or
     * afterDone see the cleared value.
     */
    public volatile RunnerHolder runner;

    public InterruptibleFutureTask(Callable callable) {
        this.runner = new RunnerHolder(this, callable);
    }

    @Override
    public final String pendingToString() {
        RunnerHolder runnerHolder = this.runner;
        if (runnerHolder != null) {
            return "task=[" + runnerHolder + "]";
        }
        return super.pendingToString();
    }

    @Override
    public final void afterDone() {
        Object value = this.value;
        // Only a cancellation recorded with wasInterrupted set leads to an interrupt; normal
        // completion or a plain cancellation just drops the runner.
        if ((value instanceof CancelledSentinel) && ((CancelledSentinel) value).wasInterrupted) {
            RunnerHolder runnerHolder = this.runner;
            if (runnerHolder != null) {
                ParkState parkState = RunnerHolder.PARKED;
                ParkState parkState2 = RunnerHolder.DONE;
                Runnable runnable = (Runnable) runnerHolder.get();
                // The holder's value is a Thread only while some thread is running the task; any
                // other value means there is nothing to interrupt.
                if (runnable instanceof Thread) {
                    InterruptTask interruptTask = new InterruptTask(runnerHolder);
                    InterruptTask.setOwner(interruptTask, Thread.currentThread());
                    // The compare-and-set lets the interrupt go ahead only if the holder still
                    // holds that same thread. If it has changed meanwhile, the swap fails and the
                    // thread is left alone.
                    if (runnerHolder.compareAndSet(runnable, interruptTask)) {
                        Thread thread = (Thread) runnable;
                        try {
                            thread.interrupt();
                        } finally {
                            // Whether or not interrupt throws, the holder ends as DONE. If it held
                            // the PARKED marker before that, the thread is unparked so it does not
                            // stay parked.
                            if ((Runnable) runnerHolder.getAndSet(parkState2) == parkState) {
                                LockSupport.unpark(thread);
                            }
                        }
                    }
                }
            }
        }
        // Clearing the holder releases the Callable; pendingToString then falls back to the base
        // text.
        this.runner = null;
    }

    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancelledSentinel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RunnerHolder runnerHolder = this.runner;
        if (runnerHolder != null) {
            runnerHolder.run();
        }
        // Cleared after a normal return whether or not a holder was present, so a second run call
        // does nothing.
        this.runner = null;
    }
}
