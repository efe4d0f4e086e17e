/*
 * Builds the dialog itself rather than inflating a layout: a translucent, title-less Dialog
 * holding one centred ProgressBar in a FrameLayout. A show listener is given both this fragment
 * and the dialog, and that is how onDialogShown is reached. Subclasses supply only onDialogShown.
 */
package com.renlano.client.android.utils.taskloader;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.ProgressDialogShowListener;

/**
 * A dialog that covers the whole screen with a spinner while a task runs. Subclasses start their
 * work in onDialogShown, once the dialog is on screen.
 */
public abstract class AbstractTaskProgressDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The translucent theme without a title bar lets the screen beneath show around the
        // spinner.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout content = new FrameLayout(getActivity());
        content.addView(new ProgressBar(getActivity()), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(content);
        // Taps outside the spinner do not cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        // The listener receives both the fragment and the dialog, so it can reach onDialogShown
        // once the dialog is up.
        dialog.setOnShowListener(new ProgressDialogShowListener(this, dialog));
        return dialog;
    }

    /**
     * Called when the dialog is shown and stretched over the screen.
     */
    public abstract void onDialogShown();
}
