/*
 * Frame run by GameFlowManager that applies a dice roll to the board in one call when it starts.
 * It is always ready and needs no updates.
 */
package unnamed;

import android.os.Bundle;

import com.renlano.client.android.app.activities.GammonGameFragment;

/**
 * Dice were rolled: the board takes the new state and shows the dice with their sound. The first
 * roll of a game shows one die on each player's side.
 */
public final class GameEventTask extends GameFrame {
    public final GammonGameFragment fragment;
    public final Bundle bundle;
    public final boolean firstRoll;

    public GameEventTask(GammonGameFragment fragment, Bundle bundle, boolean firstRoll) {
        this.fragment = fragment;
        this.bundle = bundle;
        this.firstRoll = firstRoll;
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
        // The bundle and firstRoll are passed through, together with true and null, so the board
        // controller does all of the work.
        fragment.restorer.boardController.applyBoardState(bundle, firstRoll, true, null);
    }
}
