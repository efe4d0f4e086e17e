/*
 * Builds the alert that reports a failed Google sign-in, showing the numeric status taken from the
 * fragment's arguments.
 */
package com.renlano.client.android.helpers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/** Google sign-in screens. */
public final class GoogleSignInHelper {

    /** Tells the user that Google sign-in failed with the status code in "dialog_error". */
    public static class ErrorDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // With no arguments the message shows 0; a bundle without the key also reads as 0.
            int code = getArguments() != null ? getArguments().getInt("dialog_error") : 0;
            // The OK button has no listener, so pressing it just dismisses the dialog.
            return new AlertDialog.Builder(getActivity())
                    .setTitle(android.R.string.dialog_alert_title)
                    .setMessage("Google sign-in failed (" + code + ")")
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
    }
}
