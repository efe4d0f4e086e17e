/*
 * Restores a backgammon game screen from a saved Bundle and animates moves from the move history
 * on its board controller. restoreState hands the bundle to the fragment and restores the move
 * index, party id and timer. It then installs the saved board state before asking the controller
 * to refresh the checkers.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.activities.CheckersLayout;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.services.gameservice.entities.BoardState;
import com.renlano.client.android.services.gameservice.entities.IMovesHistory;

public final class GammonGameStateRestorer {

    public GammonGameFragment fragment;
    public long partyId;
    public GammonBoardController boardController;
    public ChatManager timer;
    public View boardView;
    public boolean hasPendingState;

    public final void restoreState(Bundle state) {
        GammonGameFragment f = fragment;
        f.restoreFromBundle(state);
        // Absent keys fall back to -1, both here and for partyId.
        f.setCurMovePlaceNum(state.getInt("curMovePlaceNum", -1));
        partyId = state.getLong("partyId", -1);
        restoreTimer(state);
        // refreshCheckers runs only after the saved board state is in place.
        boardController.boardState = (BoardState) state.getParcelable("KEY_BOARD_STATE");
        boardController.refreshCheckers();
    }

    public final void restoreTimer(Bundle state) {
        Bundle timerState = state.getBundle("timerTypeQUORUM");
        // With no saved timer bundle, the timer is left as it was.
        if (timerState == null) {
            return;
        }

        boolean isStarted = timerState.getBoolean("timerIsStarted");
        long duration = timerState.getLong("timerDuration");
        // Time left until the timer finishes
        long untilFinish = timerState.getLong("timerMillisUntilFinished");
        if (isStarted) {
            // The second argument is elapsed time: a duration of 30000 with 12000 left starts
            // timer 4 at 18000 of 30000. Both longs are narrowed to int.
            timer.startTimer(4, (int) (duration - untilFinish), (int) duration, 1000);
        } else {
            timer.stopTimer(4);
        }
    }

    public final void animateMove(int idx, IMovesHistory history, final DeferredRunnable callback) {
        GammonBoardController controller = boardController;
        // idx is one-based, and history stores four values per move whose fourth is the flag read
        // below, so idx 3 reads historyData[11].
        int moveIdx = idx - 1;

        // Start and end point
        CheckersLayout layout1 = controller.getCellLayout(history.getStartIndex(moveIdx));
        CheckersLayout layout2 = controller.getCellLayout(history.getEndIndex(moveIdx));
        CheckerAdapter adapter1 = (CheckerAdapter) layout1.adapter;
        CheckerAdapter adapter2 = (CheckerAdapter) layout2.adapter;
        boolean isDefended = history.historyData[moveIdx * 4 + 3] == 1;
        // A move counts as an attack only when that flag is 1 and the destination already holds
        // checkers of a colour different from the moving one.
        boolean isAttack = isDefended && adapter2.checkers.size() > 0 && adapter2.getColor() != adapter1.getColor();
        byte color = adapter1.getColor();

        final boolean isAttack2 = isAttack;
        final CheckersLayout endLayout = layout2;
        MoveAnimationListener animationListener = new MoveAnimationListener(controller, isAttack2, color, layout2, callback);

        ObjectAnimator animator = controller.createCheckerMoveAnimator(layout1, endLayout, !isAttack2, color, animationListener);

        MoveEndListener endListener = new MoveEndListener(controller, adapter1, history, moveIdx, endLayout, idx);
        animator.addListener(endListener);
        // The animator is handed to the game fragment's chatPresenter; this method does not start
        // it.
        controller.gameFragment.chatPresenter.add(animator);
    }

    public final void restoreLeavedPoints(Bundle state) {
        int firstDie = state.getInt("KEY_WHITE_LEAVED_POINTS", -1);
        int secondDie = state.getInt("KEY_BLACK_LEAVED_POINTS", -1);
        GammonBoardController boardController = this.boardController;
        // Each value is written, and its pips updated, only when it changed: index 0 for the first
        // value and 1 for the second.
        if (boardController.firstDieValue != firstDie) {
            boardController.firstDieValue = firstDie;
            boardController.updatePips(0);
        }
        if (boardController.secondDieValue != secondDie) {
            boardController.secondDieValue = secondDie;
            boardController.updatePips(1);
        }
    }
}
