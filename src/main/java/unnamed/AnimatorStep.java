/*
 * Ties a frame's readiness to its inherited finished flag alone, with an empty update, so the
 * frame does nothing by itself and is not ready until the animation sets finished.
 */
package unnamed;

/**
 * A game frame that plays an animation and holds its queue until the animation calls finish;
 * isCancelable says whether it may be cut short, onCancel what is done then. step says which step
 * of its screen this is.
 */
public abstract class AnimatorStep extends GameFrame {
    public final int step;

    public AnimatorStep(int step) {
        this.step = step;
    }

    public abstract boolean isCancelable();

    public abstract void onCancel();

    /** Ready once the animation has finished the frame. */
    @Override
    public final boolean isReady() {
        return finished;
    }

    @Override
    public final void onUpdate() {
    }
}
