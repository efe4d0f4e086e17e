/*
 * Drives the touch side of one local move. showAvailableMoves marks target cells and attaches tap
 * listeners, and a tap calls putChecker, which sends the move and then has cancelInteraction reset
 * every cell and the selection state. It works through the board controller's cell layouts and
 * their CheckerAdapters, indexing both by the same cell number, so toFlags must cover every cell.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import com.renlano.client.android.app.activities.CheckersLayout;
import com.renlano.client.android.services.gameservice.entities.HumanMove;

/**
 * The local player's move on the board: which checker is picked up, whether it is being dragged,
 * and the cells it may go to (the current HumanMove's toFlags).
 */
public final class HumanMoveController {
    public final GammonBoardController boardController;
    /**
     * Held as Object and cast to HumanMove when read; null means no move is offered and no cell is
     * marked.
     */
    public Object humanMove;
    /** The cell of the picked-up checker; -1 for none. */
    public int selectedChecker = -1;
    public boolean dragActive;
    /** Set when the checker was let go before the move said where it goes. */
    public boolean pendingRelease;

    public HumanMoveController(GammonBoardController boardController) {
        this.boardController = boardController;
    }

    /** Sends the picked-up checker to a cell (event 5) and ends the interaction. */
    public final void putChecker(int cellIndex) {
        Log.d("uw", "putChecker: " + cellIndex);
        Bundle data = new Bundle();
        data.putInt("KEY_CHECKER_INDEX", cellIndex);
        boardController.gameFragment.sendGameRequest(5, data);
        // Runs after the request so no cell keeps a listener that could send another put for this
        // move.
        cancelInteraction();
    }

    /**
     * Marks the cells the picked-up checker may go to; a tap on one of them puts it there. The checker's own cell
     * keeps the listener of the touch that picked it up, so that touch ends as that listener holds.
     */
    public final void showAvailableMoves() {
        HumanMove move = (HumanMove) humanMove;
        for (int i = 0; i < boardController.cellLayouts.length; i++) {
            // No move or no toFlags means no targets; a toFlags shorter than the cell count would
            // throw here.
            boolean target = move != null && move.toFlags != null && move.toFlags[i];
            CheckersLayout layout = boardController.getCellLayout(i);
            ((CheckerAdapter) layout.adapter).setTargetShown(target);
            if (target && i != selectedChecker) {
                // A copy of i that the lambda can capture, since the loop variable changes.
                int cell = i;
                layout.setOnTouchListener((view, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        putChecker(cell);
                    }
                    // Only ACTION_UP puts the checker; down and move events are still consumed so
                    // the cell keeps receiving the rest of the gesture.
                    return true;
                });
            }
        }
    }

    public final void clearSelection() {
        // Only unselects checkers; touch listeners, targets and drag state stay as they are.
        for (int i = 0; i < boardController.cellLayouts.length; i++) {
            ((CheckerAdapter) boardController.getCellLayout(i).adapter).setCheckerSelected(false);
        }
    }

    /** No cell takes touches or shows a target, and nothing is picked up. */
    public final void cancelInteraction() {
        for (int i = 0; i < boardController.cellLayouts.length; i++) {
            CheckersLayout layout = boardController.getCellLayout(i);
            layout.setOnTouchListener(null);
            CheckerAdapter adapter = (CheckerAdapter) layout.adapter;
            adapter.setTargetShown(false);
            adapter.setCheckerSelected(false);
            adapter.setDragEnabled(false);
        }
        selectedChecker = -1;
        dragActive = false;
        pendingRelease = false;
    }
}
