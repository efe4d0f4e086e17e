/*
 * Frame run by GameFlowManager that replays one step of a move on the gammon board from a Bundle.
 * It is always ready and needs no updates. All its work happens in onStart, where kind selects
 * which restorer or board controller call is made.
 */
package unnamed;

import android.os.Bundle;

import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.services.gameservice.entities.BoardState;
import com.renlano.client.android.services.gameservice.entities.IMovesHistory;

/**
 * A checker move on the board. Kind 0: the opponent moved a checker; the move (KEY_MOVE_COUNTER,
 * 1-based, in the history) is animated and the board then shows the new state. Kind 1: the
 * turn's moves are done and the points left are shown. Kind 2: the user put a checker; the
 * move info follows the history.
 */
public final class GameActionTask extends GameFrame {
    public final GammonGameFragment fragment;
    public final Bundle bundle;
    public final int kind;

    public GameActionTask(GammonGameFragment fragment, Bundle bundle, int kind) {
        this.fragment = fragment;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public final boolean isReady() {
        // Returning true means the frame never waits before it is started.
        return true;
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onStart() {
        GammonGameStateRestorer restorer = fragment.restorer;
        switch (kind) {
            case 0: {
                // Bundle.getInt gives 0 when KEY_MOVE_COUNTER is missing.
                int moveCounter = bundle.getInt("KEY_MOVE_COUNTER");
                IMovesHistory history = (IMovesHistory) bundle.getParcelable("KEY_MOVE_MOVES_HISTORY");
                // The controller's board state is replaced before animateMove is called. The null
                // third argument is passed through as it is.
                restorer.boardController.boardState = (BoardState) bundle.getParcelable("KEY_BOARD_STATE");
                restorer.animateMove(moveCounter, history, null);
                return;
            }
            case 1:
                // The restorer reads the whole bundle itself; nothing is taken out of it here.
                restorer.restoreLeavedPoints(bundle);
                return;
            // This branch covers kind 2 and any other value. It leaves boardState alone and only
            // applies the history up to moveCounter.
            default: {
                int moveCounter = bundle.getInt("KEY_MOVE_COUNTER");
                IMovesHistory history = (IMovesHistory) bundle.getParcelable("KEY_MOVE_MOVES_HISTORY");
                restorer.boardController.applyMovesHistory(history, moveCounter);
                return;
            }
        }
    }
}
