/*
 * Watches the board view's layout and, when its width or height changes, posts a refresh of the
 * checkers to the view's queue.
 */
package unnamed;

import android.view.View;

/**
 * Lays the checkers out again when the board changes size, so they fit the new cells.
 */
public final class BoardLayoutChangeListener implements View.OnLayoutChangeListener {
    public final GammonBoardController board;

    public BoardLayoutChangeListener(GammonBoardController board) {
        this.board = board;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only the size is compared; a move that keeps the same width and height is ignored.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            // Posted rather than run here, so the refresh happens after the current layout pass
            // has finished.
            v.post(new Runnable() {
                @Override
                public void run() {
                    board.refreshCheckers();
                }
            });
        }
    }
}
