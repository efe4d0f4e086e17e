/*
 * Handles a click on any button of the table's dialogs, with kind choosing what follows.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.GammonGameFragment;

/**
 * The buttons of the table's dialogs: 0 confirms leaving (the running party is given up), 1 closes
 * the start-wait notice, 2 opens the cashier.
 */
public final class GameDialogClickListener implements DialogInterface.OnClickListener {
    public final GammonGameFragment fragment;
    public final int kind;

    public GameDialogClickListener(GammonGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first for every kind; for kind 1 that is all that happens.
        dialog.dismiss();
        if (kind == 0) {
            fragment.finishLeaveTable();
        } else if (kind == 2) {
            // Opens the cashier through an intent built from its action name.
            fragment.startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS"));
        }
    }
}
