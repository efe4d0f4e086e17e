/*
 * Dialog fragment that shows the subject and message from its arguments as an alert with an OK
 * button. When dismissed, it passes the dismissal on to a PendingDialogActivity, if one was set
 * through setPendingActivity.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.PendingDialogAware;

public class HeadlineMessageDialogFragment extends ImmersiveDialogFragment
        implements PendingDialogAware {
    public String subject;
    public String message;
    public PendingDialogActivity dialogActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The fragment must be created with arguments holding "subject" and "message"; without an
        // arguments bundle, getArguments returns null and this line throws.
        Bundle args = getArguments();
        subject = args.getString("subject");
        message = args.getString("message");

        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.title = subject;
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.message = message;
        builder.setPositiveButton(R.string.btn_ok, null);

        Dialog dialog = builder.create();
        // Only touches outside the dialog are blocked; the OK button dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Null when setPendingActivity was never called. In that case nobody is notified.
        DialogInterface.OnDismissListener dl = dialogActivity;
        if (dl != null) {
            dl.onDismiss(dialog);
        }
    }
}
