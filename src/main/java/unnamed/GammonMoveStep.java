/*
 * A cancellable GameFrame step that is always ready and does nothing on update. onStart posts a
 * UiActionRunnable with 29 to the flow's handler, so the work runs after onStart returns.
 * scheduleNext is how the step ends after a delay, through finishDelayed.
 */
package unnamed;

import com.renlano.client.android.app.activities.GammonGameFragment;

/**
 * The game's step for a roll with no possible move: a toast and a sound, then the step finishes
 * (UiActionRunnable's default kind).
 */
public final class GammonMoveStep extends GameFrame {
    public final GammonGameFragment fragment;

    public GammonMoveStep(GammonGameFragment fragment) {
        this.fragment = fragment;
        this.cancellable = true;
    }

    /** The step finishes delay ms from now. */
    public final void scheduleNext(int delay) {
        finishDelayed(delay);
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onStart() {
        flow.handler.post(new UiActionRunnable(this, 29));
    }
}
