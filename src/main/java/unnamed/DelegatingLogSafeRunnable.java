/*
 * Wraps a callback and an index so a runnable can later call
 * IndexedNotifier.Session.Callback.notifyAt(owner, index); run hands the wrapper to
 * SafeRunnables.runSafely, and onThrows passes any throwable to SafeRunnables.onError.
 */
package unnamed;

import io.bidmachine.internal.utils.LogSafeRunnable;

public final class DelegatingLogSafeRunnable implements LogSafeRunnable {
    public final IndexedNotifier.Session.Callback owner;
    public final int index;

    public DelegatingLogSafeRunnable(IndexedNotifier.Session.Callback owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onRun() {
        IndexedNotifier.Session.Callback.notifyAt(owner, index);
    }

    @Override
    public final void onThrows(Throwable th) {
        SafeRunnables.onError(this, th);
    }

    @Override
    public final void run() {
        SafeRunnables.runSafely(this);
    }
}
