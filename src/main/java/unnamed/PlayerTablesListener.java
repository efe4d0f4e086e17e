/*
 * Handles a pick from a player's tables list. Action 1 builds a TableJoinTask for the table; any
 * other action builds a task that asks the game service to invite the given user. Either task is
 * handed to the application's runInBackground.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;

/**
 * A table picked among a player's tables, by action: 1 the table is opened (joined as a
 * spectator), 2 the player to invite is invited to it. Both ask the game service off the UI
 * thread.
 */
public final class PlayerTablesListener {
    public final ActivityHost host;
    public final int action;

    public PlayerTablesListener(ActivityHost host, int action) {
        this.host = host;
        this.action = action;
    }

    public final void onTablePicked(final long tableId, final long inviteUserId) {
        final GameActionsService gameActions = (GameActionsService) host.service;
        Activity activity = (Activity) host.activity;
        // Without a bound service nothing happens, so the pick is dropped silently.
        if (gameActions == null) {
            return;
        }
        Runnable task = action == 1 ? new TableJoinTask(activity, gameActions, tableId) : new Runnable() {
            @Override
            public void run() {
                try {
                    gameActions.getInvitationResponse(tableId, inviteUserId);
                } catch (RemoteException e) {
                    // The failure is only logged; this path gives the user no feedback.
                    Log.w("PlayerTablesListener", "Can't invite " + inviteUserId + " to table " + tableId, e);
                }
            }
        };
        ((BaseApplication) activity.getApplication()).runInBackground(task);
    }
}
