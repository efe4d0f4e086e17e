/*
 * Links the overflow dialog's radio group to its OK button: once shown, each change of the checked
 * table enables OK when a button is checked and disables it when none is.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import unnamed.ConfirmDialog;

/**
 * Once the tables overflow dialog is shown, its OK button is enabled only while a table to leave is
 * checked.
 */
public final class OverflowShowListener implements DialogInterface.OnShowListener, RadioGroup.OnCheckedChangeListener {
    public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;
    public final ConfirmDialog dialog;

    public OverflowShowListener(GameActivitiesOverflowActivity.PendingDialogFragment fragment, ConfirmDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface shownDialog) {
        // The listener is attached only once the dialog is shown, when its buttons exist.
        fragment.tableRadioGroup.setOnCheckedChangeListener(this);
        // Applies the current check once, so OK starts disabled when nothing is checked yet.
        onCheckedChanged(fragment.tableRadioGroup, fragment.tableRadioGroup.getCheckedRadioButtonId());
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // positiveButton may still be null, and then nothing changes.
        if (dialog.positiveButton != null) {
            // Button ids are table indexes, so 0 is valid and only -1, meaning none checked,
            // disables OK.
            dialog.positiveButton.setEnabled(checkedId >= 0);
        }
    }
}
