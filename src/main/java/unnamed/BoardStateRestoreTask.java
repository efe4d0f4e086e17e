/*
 * Restores the board's move history from a saved Bundle. run reads the parcelled history and the
 * move counter under fixed keys, has the board apply them, and then runs next if one was given.
 */
package unnamed;

import android.os.Bundle;

import com.renlano.client.android.services.gameservice.entities.IMovesHistory;

/**
 * Runs once both dice of a restored board are shown: the moves already made mark the dice used,
 * then the caller's follow-up runs.
 */
public final class BoardStateRestoreTask implements Runnable {
    public final GammonBoardController board;
    public final boolean opening;
    public final Bundle state;
    public final Runnable next;

    public BoardStateRestoreTask(GammonBoardController board, boolean opening, Bundle state, Runnable next) {
        this.board = board;
        this.opening = opening;
        this.state = state;
        this.next = next;
    }

    @Override
    public final void run() {
        // These keys must match the ones the state was saved under; a missing int reads as 0.
        IMovesHistory history = (IMovesHistory) state.getParcelable("KEY_MOVE_MOVES_HISTORY");
        board.applyMovesHistory(history, state.getInt("KEY_MOVE_COUNTER"));
        if (next != null) {
            next.run();
        }
    }
}
