/*
 * Answers a pending pair-game invitation from a dialog button. Action 0 sends a DECLINE reply, and
 * any other action sends a CONFIRM reply. Each reply goes through a new InvitationReplyTask built
 * from the fragment's activity, app service and invitation id, after which the fragment is
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.PendingInvitationToPairGameDialogFragment;

public final class InvitationDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PendingInvitationToPairGameDialogFragment fragment;

    public InvitationDialogClickListener(PendingInvitationToPairGameDialogFragment pendingInvitationToPairGameDialogFragment, int i) {
        this.action = i;
        this.fragment = pendingInvitationToPairGameDialogFragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                PendingInvitationToPairGameDialogFragment pendingInvitationToPairGameDialogFragment = this.fragment;
                // The task is built and started before dismiss(), so its activity, service and id
                // are read from the fragment while it is still showing. Only the reply value
                // differs from the default branch.
                new InvitationReplyTask(pendingInvitationToPairGameDialogFragment.getActivity(), pendingInvitationToPairGameDialogFragment.appService, pendingInvitationToPairGameDialogFragment.invitationId, InvitationReply.DECLINE).execute();
                pendingInvitationToPairGameDialogFragment.dismiss();
                return;
            default:
                PendingInvitationToPairGameDialogFragment pendingInvitationToPairGameDialogFragment2 = this.fragment;
                new InvitationReplyTask(pendingInvitationToPairGameDialogFragment2.getActivity(), pendingInvitationToPairGameDialogFragment2.appService, pendingInvitationToPairGameDialogFragment2.invitationId, InvitationReply.CONFIRM).execute();
                pendingInvitationToPairGameDialogFragment2.dismiss();
                return;
        }
    }
}
