/*
 * Builds the rate prompt. The rate button opens the application's own store page, and the later
 * button only closes the dialog. Every dismissal is passed on to the PendingDialogActivity set
 * through setPendingActivity.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.PendingDialogAware;
import unnamed.UiUtils;

/**
 * Asks the user to rate the application in the store. The game shows RateAppAfterWinDialog in its
 * place (the application's mapActivityClass).
 */
public class RateAppDialog extends AppServiceDialogFragment
        implements PendingDialogAware, DialogInterface.OnClickListener {

    public PendingDialogActivity pendingActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.rate_app_dialog_title);
        builder.message = getString(R.string.rate_app_dialog_text);
        builder.setPositiveButton(R.string.rate_app_dialog_btn_rate, this);
        // A null listener makes this button simply close the dialog.
        builder.setNegativeButton(R.string.rate_app_dialog_btn_later, null);
        return builder.create();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (getActivity() != null) {
            // The link is built from the running package's name, so it always points at this
            // application. The null check skips it when the fragment is detached.
            UiUtils.openUrl(getActivity(), "market://details?id=" + getActivity().getPackageName());
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwarded after the base handling; if no activity was set, the dismissal goes nowhere
        // else.
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
