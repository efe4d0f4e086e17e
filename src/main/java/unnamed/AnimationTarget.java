/*
 * Counts down pending animations under its own lock and runs the wrapped task on the thread whose
 * run brings the count to zero.
 */
package unnamed;

/**
 * Kind 1: runs its task once the animations it waits for are over. Each animation that starts
 * adds one (addPending) and runs this when it ends; the one that brings the count to zero runs the
 * task (count starts at the value given: 1 holds the task until the starter also runs this).
 * Kind 3: a mini game the server offers (value is its id) is told to the session's listeners.
 */
public final class AnimationTarget implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;
    /** Kind 1: the animations still running, plus the starter's hold. */
    public int count;

    public AnimationTarget(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
        // For kind 1, value must be at least 1: starting from 0, the first run makes the count
        // negative and the task never runs.
        this.count = value;
    }

    public final synchronized void addPending() {
        count++;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                boolean done;
                synchronized (this) {
                    // Example: built with 1, two animations call addPending (count 3), their two
                    // ends bring it to 1, and the starter's run brings it to 0, which runs the
                    // task once.
                    done = --count == 0;
                }
                if (done) {
                    ((Runnable) target).run();
                }
                return;
            }
            case 3:
                ((MiniGamesSession) target).onMiniGameAvailable(value);
                return;
            default:
                return;
        }
    }
}
