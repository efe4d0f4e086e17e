/*
 * Base adapter for the cash tables list. filter rebuilds the row list from the given tables by
 * player count and notifies the view. getCount, getItem and getItemId all read from that same row
 * list, and subclasses supply the row views.
 */
package unnamed;

import android.widget.BaseAdapter;

import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the cash tables list: the tables (ITableInfo) the filter lets through. Each game's
 * list screen supplies the views of the rows.
 */
public abstract class CashTablesAdapter extends BaseAdapter {
    public final ArrayList<ITableInfo> rows = new ArrayList<ITableInfo>();

    /** The tables shown: a full table only with showFull, an empty one only with showEmpty. */
    public final void filter(List<ITableInfo> tables, boolean showFull, boolean showEmpty) {
        // Rows are rebuilt from scratch, so tables missing from the new list drop out.
        rows.clear();
        for (ITableInfo table : tables) {
            int players = countPlayers(table.proto);
            // Example with maxPlayers 6: a table with 6 players shows only with showFull, a table
            // with 0 only with showEmpty, and a table with 3 always shows.
            if ((showFull || players < table.proto.maxPlayers) && (showEmpty || players > 0)) {
                rows.add(table);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Counts the places that hold a player; maxPlayers plays no part here.
     */
    public static int countPlayers(TableData table) {
        int players = 0;
        for (PlaceInfo place : table.places) {
            if (place.hasPlayer) {
                players++;
            }
        }
        return players;
    }

    @Override
    public final int getCount() {
        return rows.size();
    }

    @Override
    public final ITableInfo getItem(int position) {
        return rows.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The table id serves as the row id, so a row keeps its id when filtering moves it.
        return rows.get(position).proto.tableId;
    }
}
