package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.GammonGameFragment;

/**
 * An action button of the table (ActionHelper): kinds 1 to 4 send the move of that MoveType
 * (roll, double, undo, confirm), 5 tells the server the user is ready.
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
        } else {
            fragment.makeMove(MoveType.values()[kind - 1]);
        }
    }
}
