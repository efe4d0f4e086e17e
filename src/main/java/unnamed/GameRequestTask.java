/*
 * Runnable that passes one table action to performHumanAction, together with the task's bundle and
 * the fragment's table id. A RemoteException is logged as a warning and the action is dropped, not
 * retried.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.GammonGameFragment;

/**
 * Kind 0: hands the user's table action (request 3 a move, ...; the table's action numbers
 * start at 1) to the game service, off the main thread.
 */
public final class GameRequestTask implements Runnable {
    public final int request;
    public final int kind;
    public final GammonGameFragment fragment;
    public final GameActionsService gameActions;
    public final Bundle bundle;

    public GameRequestTask(int request, int kind, GammonGameFragment fragment, GameActionsService gameActions, Bundle bundle) {
        this.request = request;
        this.kind = kind;
        this.fragment = fragment;
        this.gameActions = gameActions;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        try {
            // The service takes the action's index, one less than its number.
            gameActions.performHumanAction(bundle, request - 1, fragment.tableId);
        } catch (RemoteException e) {
            // Only RemoteException is caught; any other exception leaves run.
            Log.w("GameRequestTask", "request " + request + " not sent", e);
        }
    }
}
