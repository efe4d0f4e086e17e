/*
 * Handles OK in the tables overflow dialog: the checked radio button's id is read as an index into
 * activeTables, and that table is left through the table service.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.os.RemoteException;
import android.util.Log;

import unnamed.TableData;

/**
 * OK of the tables overflow dialog: leaves the active table the user checked (the radio button's id
 * is its index), which makes room for the pending one.
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
    public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;

    public OkClickListener(GameActivitiesOverflowActivity.PendingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // RadioGroup gives -1 when nothing is checked, which the check below rejects.
        int index = fragment.tableRadioGroup.getCheckedRadioButtonId();
        // An out-of-range index or a missing service leaves nothing; with 3 active tables, only 0,
        // 1 and 2 pass.
        if (index < 0 || index >= fragment.activeTables.length || fragment.tableService == null) {
            return;
        }
        try {
            fragment.tableService.leaveTable(((TableData) fragment.activeTables[index].proto).tableId);
        } catch (RemoteException e) {
            Log.w("GameActivitiesOverflow", "Can't leave the table", e);
        }
    }
}
