/*
 * Runnable wrapper that runs a task and reports the outcome to the ResolvableFuture held in the
 * wrapper's value, with mode choosing how. Only Exception is caught; an Error passes through
 * without touching the future.
 */
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

public final class RunnableFutureTask implements Runnable {
    public final int mode;
    public final Runnable runnable;
    public final SSSendWrapper future;

    public RunnableFutureTask(Runnable runnable, SSSendWrapper future, int mode) {
        this.mode = mode;
        this.runnable = runnable;
        this.future = future;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Mode 0 records the failure on the future and rethrows it to the caller.
            case 0:
                try {
                    this.runnable.run();
                } catch (Exception e) {
                    ((ResolvableFuture) this.future.value).setException(e);
                    throw e;
                }
                return;
            // Mode 1 records a failure but swallows it, and leaves the future untouched on
            // success.
            case 1:
                try {
                    this.runnable.run();
                } catch (Exception e) {
                    ((ResolvableFuture) this.future.value).setException(e);
                }
                return;
            default:
                // Any other mode completes the future with null on success, or with the exception
                // on failure.
                ResolvableFuture future = (ResolvableFuture) this.future.value;
                try {
                    this.runnable.run();
                    future.set(null);
                }
                catch (Exception e) {
                    future.setException(e);
                }
                return;
        }
    }
}
