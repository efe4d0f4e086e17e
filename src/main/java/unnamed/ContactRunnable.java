/*
 * Asks the game service for an invitation response for the fragment's table and this user. It then
 * shows an error toast on the UI thread unless a response came back with an OK result.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.IInvitationResponse;

/**
 * Kind 1: invites a user (picked from the roster or the invite screen) to the game screen's table,
 * off the main thread. The invitation request names the table and the user; a refusal shows a
 * toast.
 */
public final class ContactRunnable implements Runnable {
    public final GameFragment fragment;
    public final long userId;
    public final Activity activity;
    public final String nick;
    public final int kind;

    public ContactRunnable(GameFragment fragment, long userId, Activity activity, String nick, int kind) {
        this.fragment = fragment;
        this.userId = userId;
        this.activity = activity;
        this.nick = nick;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Read once into a local, so the null check and the call use the same reference.
        GameActionsService gameActions = fragment.gameActions;
        IInvitationResponse response = null;
        if (gameActions != null) {
            try {
                response = gameActions.getInvitationResponse(fragment.tableId, userId);
            } catch (RemoteException e) {
                // The failure is logged and not rethrown; response stays null, which leads to the
                // toast below.
                Log.w("AppServiceFragment", "Can't invite " + nick + " to table " + fragment.tableId, e);
            }
        }
        // A missing service, a remote failure, a null response and a failed result all end in the
        // same error toast.
        InvitationResponseMessage message = response == null ? null : (InvitationResponseMessage) response.proto;
        if (message == null || !GameTableController.isResultOk(message.result)) {
            // Toasts must be shown on the UI thread, and this runnable runs off it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UiUtils.makeToast(activity, R.string.operation_error, 0).show();
                }
            });
        }
    }
}
