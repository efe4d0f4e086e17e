/*
 * Runs the subclass's work once when the frame starts, and stays unready until complete is called;
 * complete may come right away or later.
 */
package unnamed;

/**
 * A game frame that does its work when it starts (perform) and then calls complete: the frame is
 * finished and onFinished runs. step says which step of its screen this is.
 */
public abstract class PendingTask extends GameFrame {
    public final int step;

    public PendingTask(int step) {
        this.step = step;
    }

    public abstract void perform();

    /** After complete; nothing by default. */
    public void onFinished() {
    }

    /**
     * finish comes before onFinished, so the frame is already finished when the hook runs.
     */
    public final void complete() {
        finish();
        onFinished();
    }

    @Override
    public final void onStart() {
        // perform may call complete at once or leave it for later; until complete runs, the frame
        // does not count as ready.
        perform();
    }

    /** Ready once complete was called. */
    @Override
    public final boolean isReady() {
        return finished;
    }

    @Override
    public final void onUpdate() {
    }
}
