/*
 * Runnable posted on behalf of a frame; its kind selects which of the frame's steps to run.
 */
package unnamed;

/**
 * A game frame's step posted to its manager's handler. Kind 0: finish the frame (finishDelayed).
 */
public final class GameFrameRunnable implements Runnable {
    public final GameFrame frame;
    public final int kind;

    public GameFrameRunnable(GameFrame frame, int kind) {
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                frame.finish();
                return;
            default:
                // Any other kind throws IllegalStateException with the kind in its message.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
