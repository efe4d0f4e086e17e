/*
 * A GameFrame step that is always ready, is cancellable and does nothing on update. onStart posts
 * TaskRunnable3 of kind 22, which carries the dice result and this frame, to the flow's handler.
 * The message work therefore runs later on that handler's thread, not inside onStart.
 */
package unnamed;

import com.renlano.client.android.app.activities.GammonGameFragment;

/**
 * The game's step that tells who moves first after the opening roll; it finishes a second after
 * the message is shown (TaskRunnable3 kind 22).
 */
public final class GammonMoveFrame extends GameFrame {
    public final GammonGameFragment fragment;
    public final DiceResultItem item;

    public GammonMoveFrame(GammonGameFragment fragment, DiceResultItem item) {
        this.fragment = fragment;
        this.item = item;
        this.cancellable = true;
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
        flow.handler.post(new TaskRunnable3(22, item, this));
    }
}
