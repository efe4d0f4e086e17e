/*
 * Runnable that calls its owner's runPending when run. Action 0 and every other action value do
 * the same thing.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final int action;
    public final TaskRunner owner;

    public DeferredRunnable(TaskRunner taskRunner, int i) {
        this.action = i;
        this.owner = taskRunner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.owner.runPending();
                return;
            default:
                this.owner.runPending();
                return;
        }
    }
}
