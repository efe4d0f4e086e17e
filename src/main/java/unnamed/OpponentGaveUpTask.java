/*
 * A GameFrame step that is ready at once and does nothing on update; on start it shows a toast
 * built from the quit-message string and the game result's user name.
 */
package unnamed;

import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.base.R;

/** Tells the user, as a table toast, that the opponent of the game gave up. */
public final class OpponentGaveUpTask extends GameFrame {
    public final GammonGameFragment fragment;
    public final GameResult gameResult;

    public OpponentGaveUpTask(GammonGameFragment fragment, GameResult gameResult) {
        this.fragment = fragment;
        this.gameResult = gameResult;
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
        // The user name fills the string's format argument, and null is passed as the toast's
        // second argument.
        fragment.showToast(fragment.getString(R.string.gammon_gameresults_player_quit, gameResult.userName), null);
    }
}
