/*
 * Lists backgammon cash tables by giving the base cash tables fragment an adapter whose rows use
 * the platform's two-line list item. The first line shows the table title, the second the player
 * count against the maximum and then the owner's nick when there is one. The enabled-state refresh
 * is kept empty here.
 */
package com.renlano.client.android.app.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.CashTablesAdapter;
import unnamed.TableData;

/**
 * The backgammon cash tables list (the fragment of cash_tables_list): a row shows the table's
 * title, its players and owner.
 */
public class GammonCashTablesListFragment extends CashTablesListActivity.CashTablesListFragment {

    @Override
    public final CashTablesAdapter createTableAdapter() {
        // A fresh adapter is made on each call, and each one builds its own rows in getView.
        return new CashTablesAdapter() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused as is, because both text views are set again below, so
                // nothing from the earlier table stays on screen.
                View row = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false);
                TableData table = getItem(position).proto;
                ((TextView) row.findViewById(android.R.id.text1)).setText(table.title);
                ((TextView) row.findViewById(android.R.id.text2)).setText(countPlayers(table) + "/" + table.maxPlayers
                        + (table.hasOwnerNick ? "  " + table.ownerNick : ""));
                return row;
            }
        };
    }

    /**
     * It is empty on purpose, so nothing in this list is enabled or disabled by the base
     * fragment's refresh.
     */
    @Override
    public final void updateViewsEnabled() {
    }
}
