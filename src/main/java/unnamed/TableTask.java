/*
 * Asks the game service to perform an action on one table, taken from a found table's info,
 * through the activity's service. The task does nothing when the activity holds no service.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Opens a found table: the game service joins it as a spectator and shows it in the slot that
 * action names; silent leaves out the notices a join otherwise shows.
 */
public final class TableTask implements Runnable {
    public final FriendTableLoader loader;
    public final ITableInfo info;
    public final boolean silent;
    public final int action;

    public TableTask(FriendTableLoader loader, ITableInfo info, boolean silent, int action) {
        this.loader = loader;
        this.info = info;
        this.silent = silent;
        this.action = action;
    }

    @Override
    public final void run() {
        // loader.activity must be a BaseAppServiceActivity. A null appService ends the task
        // without any remote call.
        AppService3 appService = ((BaseAppServiceActivity) loader.activity).appService;
        if (appService == null) {
            return;
        }
        try {
            // info.proto must hold a TableData. Only its tableId is sent, with the action code and
            // silent flag passed through unchanged.
            appService.getGameActionsService().performTableAction(((TableData) info.proto).tableId, action, silent);
        } catch (RemoteException e) {
            // A failed remote call is logged as a warning, and the task simply ends.
            Log.w("TableTask", "Can't open the table", e);
        }
    }
}
