/*
 * Dialog button handler that makes the table service leave the fragment's pendingTable, taking the
 * table id from its TableData proto. Does nothing when the service or the pending table is gone,
 * and only logs a RemoteException.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.os.RemoteException;
import android.util.Log;

import unnamed.TableData;

/**
 * Cancel of the tables overflow dialog: the active tables stay, so the pending table is given up.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;

    public CancelClickListener(GameActivitiesOverflowActivity.PendingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // An unbound service or no pending table means there is nothing to leave.
        if (fragment.tableService == null || fragment.pendingTable == null) {
            return;
        }
        try {
            // pendingTable.proto is taken to be a TableData here.
            fragment.tableService.leaveTable(((TableData) fragment.pendingTable.proto).tableId);
        } catch (RemoteException e) {
            Log.w("GameActivitiesOverflow", "Can't leave the pending table", e);
        }
    }
}
