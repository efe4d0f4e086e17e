/*
 * Lists a player's tables by title in an AlertDialog and reports the picked table's id, together
 * with any inviteUserId, to listener.
 */
package com.renlano.client.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;

import unnamed.PlayerTablesListener;

/**
 * The tables a player is at (arguments userTables, userNick, and inviteUserId when a player is to
 * be invited to one); the one picked goes to the listener.
 */
public class PlayerTablesDialog extends DialogFragment implements DialogInterface.OnClickListener {

    public PlayerTablesListener listener;
    public ArrayList<ITableInfo> tables;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be set and must hold "userTables". Because titles[i] comes from
        // tables.get(i), the index the dialog reports maps straight back to the table.
        tables = getArguments().getParcelableArrayList("userTables");
        String[] titles = new String[tables.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tables.get(i).proto.title;
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("userNick"))
                .setItems(titles, this)
                .create();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            // Without an "inviteUserId" argument, 0 is passed. With no listener set the pick is
            // dropped, though tapping an item still closes the dialog.
            listener.onTablePicked(tables.get(which).proto.tableId, getArguments().getLong("inviteUserId", 0L));
        }
    }
}
