/*
 * Animator listener made for each replayed move. At construction it reads the move's start and end
 * cell indexes from the history. When the animation ends it hands itself to UiActionRunnable with
 * action 11, then has the board show the move info up to idx.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlano.client.android.app.activities.CheckersLayout;
import com.renlano.client.android.services.gameservice.entities.IMovesHistory;

/**
 * The end of a replayed move (move moveIdx of the history, idx 1-based): the board moves the
 * checker from its start cell to its end cell (UiActionRunnable 11) and shows the move info up to
 * this move.
 */
public final class MoveEndListener extends AnimatorListenerAdapter {
    public final GammonBoardController board;
    public final CheckerAdapter adapter;
    public final IMovesHistory history;
    public final int from;
    public final int to;
    public final CheckersLayout endLayout;
    public final int idx;

    public MoveEndListener(GammonBoardController board, CheckerAdapter adapter, IMovesHistory history, int moveIdx, CheckersLayout endLayout, int idx) {
        this.board = board;
        this.adapter = adapter;
        this.history = history;
        // Read now rather than at animation end, so the cells used are those the history held when
        // the listener was made.
        this.from = history.getStartIndex(moveIdx);
        this.to = history.getEndIndex(moveIdx);
        this.endLayout = endLayout;
        this.idx = idx;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // run is called directly, so the checker is placed before updateMoveInfo runs.
        new UiActionRunnable(this, 11).run();
        board.updateMoveInfo(history, idx);
    }
}
