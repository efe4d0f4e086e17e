/*
 * Turns a tap on one of the table's action buttons into a game step. The ready kind schedules a
 * PlayerReadyTask on the fragment's game flow. The doubling kinds clear the move panel and send a
 * game request with an empty Bundle. Every other kind makes a move through the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.activities.GammonGameFragment;

/**
 * An action button of the table (ActionHelper): kinds 1, 3 and 4 send the move of that MoveType
 * (roll, undo, confirm), 2 offers a double, 5 tells the server the user is ready, 6 and 7 take or
 * pass the opponent's double.
 */
public final class ActionCallback implements View.OnClickListener {
    public final ActionHelper helper;
    public final int kind;

    public ActionCallback(ActionHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        GammonGameFragment fragment = helper.fragment;
        if (kind == 5) {
            fragment.gameFlowManager.schedule(new PlayerReadyTask(fragment), false, 1);
        } else if (kind == 2 || kind > 5) {
            // the table's actions 6 (double), 8 (take) and 9 (pass), beside the moves of action 3
            helper.clearPanel(1);
            fragment.sendGameRequest(kind == 2 ? 6 : kind + 2, new Bundle());
        } else {
            // MoveType ordinals start at 0, so kinds 1, 3 and 4 pick indexes 0, 2 and 3.
            fragment.makeMove(MoveType.values()[kind - 1]);
        }
    }
}
