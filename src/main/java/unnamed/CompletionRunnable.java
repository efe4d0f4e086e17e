package unnamed;

/**
 * A runnable which will finalize the future completion.
 */
public final class CompletionRunnable implements Runnable {
    public final PlayerState2 future;
    public final DrmKeyRequest owner;

    /**
     * Creates the {@link CompletionRunnable} for the given owner future with the provided
     * completed future.
     *
     * @param owner  the future to finalize after the completed future completes.
     * @param future the future that has been completed.
     */
    public CompletionRunnable(DrmKeyRequest owner, PlayerState2 future) {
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
