/*
 * Holds a single final reference to the dialog and does no work itself; the UI-thread step reads
 * the dialog from it.
 */
package unnamed;

import com.renlano.client.android.app.activities.TournamentResultDialog;

/**
 * Carries a tournament result dialog to the UI-thread step that shows the career tournament the
 * result belongs to (RoundsNotifier's third case).
 */
public final class ResultDialogCallback {
    public final TournamentResultDialog dialog;

    public ResultDialogCallback(TournamentResultDialog dialog) {
        this.dialog = dialog;
    }
}
