/*
 * Background loader that asks the game-actions service to create a private table for one game
 * module, with the given parameters and the invited user's id. Its result is the service's reply
 * as an Object, or null when there is no service or the call fails.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

/**
 * Invites a user to a game of ours: a private table of the game module with the chosen
 * parameters, which the server opens when the user accepts. The result is the server's answer,
 * null when it could not be asked.
 */
public final class InviteTask extends BaseAsyncLoader {
    public final AppService3 appService;
    public final int gameModuleId;
    /** the game's parameters as the server takes them (generalized parameters) */
    public final List parameters;
    public final long invitedUserId;

    public InviteTask(Context context, AppService3 appService, int gameModuleId, List parameters, long invitedUserId) {
        super(context);
        this.appService = appService;
        this.gameModuleId = gameModuleId;
        this.parameters = parameters;
        this.invitedUserId = invitedUserId;
    }

    @Override
    public final Object loadInBackground() {
        if (appService == null) {
            return null;
        }
        try {
            // The parameters list is passed as it was given to the constructor; this task neither
            // checks nor changes it.
            return appService.getGameActionsService().createPrivateTable(gameModuleId, parameters, invitedUserId);
        } catch (RemoteException e) {
            Log.w("InviteTask", "Can't invite user " + invitedUserId, e);
            // A failed remote call is logged with the invited user's id and gives null, just like
            // a missing service.
            return null;
        }
    }
}
