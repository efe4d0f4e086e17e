/*
 * Takes a list of tables for a player and, if the host activity is active, shows them in a
 * PlayerTablesDialog. The dialog arguments depend on inviteMode. Normally the player's id goes in
 * as userId with action code 1. In invite mode the current user's id becomes userId, the player's
 * id becomes inviteUserId, and the action code is 2. The host and action code are handed to a
 * PlayerTablesListener set on the dialog.
 */
package unnamed;

import android.app.FragmentManager;
import android.os.Bundle;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.fragments.PlayerTablesDialog;

import java.util.ArrayList;
import java.util.List;

public final class PlayerTablesCallback implements ResultCallback {
    public final ActivityHost host;
    public final long userId;
    public final String userNick;
    public final boolean inviteMode;

    public PlayerTablesCallback(ActivityHost host, long userId, String userNick, boolean inviteMode) {
        this.host = host;
        this.userId = userId;
        this.userNick = userNick;
        this.inviteMode = inviteMode;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final void onResult(Object result) {
        // putParcelableArrayList takes an ArrayList, so the List result is copied; a result that
        // is not a List throws ClassCastException.
        ArrayList tables = new ArrayList((List)result);
        ActivityHost host = this.host;
        BaseAppServiceActivity activity = (BaseAppServiceActivity)host.activity;

        // When isActive reports false nothing is shown and the result is dropped.
        if(activity.isActive()) {
            FragmentManager fragmentManager = activity.getFragmentManager();
            PlayerTablesDialog dialog = new PlayerTablesDialog();
            Bundle dialogArgs = new Bundle();

            long userId = this.userId;
            // 1 when viewing a player's tables, replaced by 2 in invite mode; the listener
            // receives it.
            int actionCode = 1;

            if(this.inviteMode) {
                dialogArgs.putLong("userId", activity.getCurrentUserId());
                dialogArgs.putLong("inviteUserId", userId);
                actionCode = 2;
            }
            else {
                dialogArgs.putLong("userId", userId);
            }

            dialogArgs.putParcelableArrayList("userTables", tables);
            dialogArgs.putString("userNick", this.userNick);
            dialog.setArguments(dialogArgs);

            dialog.listener = new PlayerTablesListener(host, actionCode);
            dialog.show(fragmentManager, "player_tables_dialog");
        }
    }
}
