/*
 * Registered for one invitation dialog; it compares the broadcast's invitationId with its
 * fragment's and dismisses the dialog only on a match.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renlano.client.android.app.activities.PendingInvitationToPairGameDialogFragment;

/**
 * Hears ACTION_PAIR_GAME_INVITATION_CANCELED (extra invitationId) for an invitation dialog: the
 * dialog of the withdrawn invitation closes.
 */
public final class InvitationCanceledReceiver extends BroadcastReceiver {
    public final PendingInvitationToPairGameDialogFragment fragment;
    public final int kind;

    public InvitationCanceledReceiver(PendingInvitationToPairGameDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0. isHostAlive guards the dismiss, and dismissAllowingStateLoss
        // works even after the host has saved its state.
        if (intent.getIntExtra("invitationId", 0) == fragment.invitationId && fragment.isHostAlive()) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
