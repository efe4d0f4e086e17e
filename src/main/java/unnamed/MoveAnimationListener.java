/*
 * Holds what a finished move animation needs and runs its follow-ups in a fixed order:
 * refreshCheckers on the board for a hit, then the DeferredRunnable callback.
 */
package unnamed;

import com.renlano.client.android.app.activities.CheckersLayout;

/**
 * Runs when a replayed checker has landed: a hit sends the checker it met to the bar, so the board
 * is redrawn from its state; then the caller's callback, if any, runs.
 */
public final class MoveAnimationListener implements Runnable {
    public final GammonBoardController board;
    public final boolean isAttack;
    public final byte color;
    public final CheckersLayout target;
    public final DeferredRunnable callback;

    public MoveAnimationListener(GammonBoardController board, boolean isAttack, byte color, CheckersLayout target, DeferredRunnable callback) {
        this.board = board;
        this.isAttack = isAttack;
        this.color = color;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Refreshing first lets the callback see the board with the hit checker already redrawn.
        if (isAttack) {
            board.refreshCheckers();
        }
        // A null callback is allowed, and then nothing more runs.
        if (callback != null) {
            callback.run();
        }
    }
}
