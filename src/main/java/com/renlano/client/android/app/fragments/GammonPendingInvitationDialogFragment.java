/*
 * Supplies the pending-invitation message by formatting the localized template with inviterName, a
 * field inherited from the parent dialog.
 */
package com.renlano.client.android.app.fragments;

import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;

public class GammonPendingInvitationDialogFragment extends PendingInvitationDialogFragment {

	@Override
	public final String getMessageText() {
		return getString(R.string.pending_invitation_dialog_message, inviterName);
	}
}
