package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A runnable which will finalize the future completion.
 */
public final class CompletionRunnable implements Runnable {
    public final ListenableFuture future;
    public final DrmKeyRequest owner;

    /**
     * Creates the {@link CompletionRunnable} for the given owner future with the provided
     * completed future.
     *
     * @param owner  the future to finalize after the completed future completes.
     * @param future the future that has been completed.
     */
    public CompletionRunnable(DrmKeyRequest owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void run() {
        // Does nothing once owner.value no longer refers to this runnable; the compare-and-set
        // lets only one completion win, and complete runs only for that winner.
        if (owner.value == this) {
            if (AbstractFutureBase.ATOMIC_HELPER.casValue(owner, this, AbstractFutureBase.getFutureValue(future))) {
                AbstractFutureBase.complete(owner, false);
            }
        }
    }
}
