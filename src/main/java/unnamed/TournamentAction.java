/*
 * A runnable scheduled during the tournament-unlocked dialog's show. kind 1 passes the dialog's
 * crown views to LevelAction.showInTurn. Every other kind, not only 0, sets the dialog's ready
 * flag.
 */
package unnamed;

import com.renlano.client.android.app.fragments.GammonCareerNewTournamentUnlockedDialog;

/**
 * A step of the tournament-unlocked dialog's show, as LevelAction for the new-level dialog: kind 1
 * brings in the crowns, kind 0 lets the user take the reward.
 */
public final class TournamentAction implements Runnable {
    public final GammonCareerNewTournamentUnlockedDialog dialog;
    public final int kind;

    public TournamentAction(GammonCareerNewTournamentUnlockedDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            LevelAction.showInTurn(dialog.crownViews);
        } else {
            dialog.ready = true;
        }
    }
}
