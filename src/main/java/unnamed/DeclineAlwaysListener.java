/*
 * When the button is clicked, it asks the messaging service to always decline the user whose id is
 * stored on the dialog. It does nothing when the dialog has no service, and it drops a
 * RemoteException without retrying or telling the user.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.FriendshipRequestRejectDialogFragment;

/**
 * "Always decline" in the friendship-request reject dialog: the player's requests and messages
 * are declined from now on.
 */
public final class DeclineAlwaysListener implements DialogInterface.OnClickListener {
    public final FriendshipRequestRejectDialogFragment dialog;
    /** 0, the only kind the dialog uses */
    public final int kind;

    public DeclineAlwaysListener(FriendshipRequestRejectDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The service is read from the dialog at click time, not at construction, so a dialog not
        // yet bound to its service does nothing.
        AppService3 appService = dialog.appService;
        if (appService == null) {
            return;
        }
        try {
            appService.getMessagingService().declineAlways(dialog.userId);
        } catch (RemoteException e) {
        }
    }
}
