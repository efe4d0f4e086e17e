/*
 * Builds a prompt to set a profile picture. The set button starts MakeAvatarActivity, and the
 * later button only closes the dialog. Each dismissal is passed on to the PendingDialogActivity
 * given to setPendingActivity.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.MakeAvatarActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.PendingDialogAware;

/**
 * Asks a user who has no profile picture to set one, and opens the picture maker if they agree.
 */
public class SetAvatarMotivationDialogFragment extends AppServiceDialogFragment
        implements PendingDialogAware, DialogInterface.OnClickListener {

    public PendingDialogActivity pendingActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.set_avatar_motivation_dialog_title);
        builder.message = getString(R.string.set_avatar_motivation_dialog_text);
        builder.setPositiveButton(R.string.set_avatar_motivation_dialog_btn_set, this);
        // A null listener makes this button simply close the dialog.
        builder.setNegativeButton(R.string.set_avatar_motivation_dialog_btn_later, null);
        return builder.create();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Skipped when the fragment is no longer attached, since there is no activity to start
        // from.
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), MakeAvatarActivity.class));
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwarded after the base class has handled the dismissal; with no pending activity set,
        // nothing more happens.
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
