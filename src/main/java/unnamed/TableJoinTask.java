/*
 * Runs the join flow for one table. It makes a first action, goes through a password round when
 * the result asks for one, and makes a second action after an accepted password. A failed or
 * missing result ends in a toast posted to the activity's UI thread.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * Opens a table of the list, off the UI thread: the game service joins it as a spectator and
 * shows it. A table that asks for its password gets it from the user's dialog, and is joined
 * again when the server takes it; a refusal is shown with the server's text.
 */
public final class TableJoinTask implements Runnable {
    public final Activity activity;
    public final GameActionsService gameActions;
    public final long tableId;

    public TableJoinTask(Activity activity, GameActionsService gameActions, long tableId) {
        this.activity = activity;
        this.gameActions = gameActions;
        this.tableId = tableId;
    }

    @Override
    public final void run() {
        IOperationResult result;
        try {
            result = gameActions.performTableAction(tableId, -1, false);
            // A null result skips the password round and goes straight to the outcome check.
            if (result != null && result.passwordRequired) {
                result = GameTableController.requestTablePassword(tableId, activity, gameActions);
                if (result == null) {
                    // the dialog was cancelled
                    return;
                }
                // A rejected password is not retried. Its result, carrying the server's message,
                // is what the toast shows.
                if (GameTableController.isOperationOk(result)) {
                    result = gameActions.performTableAction(tableId, -1, false);
                }
            }
        } catch (RemoteException e) {
            Log.w("TableJoinTask", "Can't open table " + tableId, e);
            result = null;
        }
        if (!GameTableController.isOperationOk(result)) {
            // Extracted before posting so the runnable captures a final value; a null result leads
            // to the generic message.
            final OperationResultData data = result == null ? null : (OperationResultData) result.proto;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (data != null && data.hasMessage) {
                        UiUtils.makeToast(activity, data.message, 0).show();
                    } else {
                        UiUtils.makeToast(activity, R.string.operation_error, 0).show();
                    }
                }
            });
        }
    }
}
