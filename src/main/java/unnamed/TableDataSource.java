/*
 * Keeps track of which table sits in each of the four slots, and tells the registered listeners
 * whenever that changes. showTable finds a slot for a table the table manager knows and hands it
 * to placeTable. placeTable moves the table into that slot, clears it as the pending table and may
 * open the gameplay screen. removeTable empties the table's slot and sends the close intent once
 * every slot is empty. The listeners list is also the lock that guards the slot array, so every
 * read or write of tables happens while holding it, and notifyListeners calls the listeners under
 * that same lock.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;

/**
 * The tables on screen, one per slot of the gameplay screens (one slot in single-table mode),
 * and the listeners that show them. A table that finds no free slot waits as the pending table
 * until the user picks the slot it replaces (refreshTables).
 */
public final class TableDataSource {

    /** The slots of the multi-table screen. */
    public static final int MAX_TABLES = 4;

    public final TableManager tableManager;
    /**
     * Indexed by slot, and a null entry is a free slot. placeTable keeps each table in at most one
     * slot by clearing its old slot before filling the new one.
     */
    public final Table[] tables = new Table[MAX_TABLES];
    /** ActiveTablesListListener; lock it to change or walk it */
    public final ArrayList listeners = new ArrayList();
    /** the table waiting for a slot, 0 when none */
    public long pendingTableId;
    /**
     * Whether the pending table should open the gameplay screen once it gets a slot; showTable
     * sets it together with pendingTableId.
     */
    public boolean pendingDisplay;

    public TableDataSource(TableManager tableManager) {
        this.tableManager = tableManager;
    }

    /**
     * Puts the table in its slot (its activeTableIndex, else the first free one) and, when asked,
     * opens the gameplay screen on it.
     */
    public final void showTable(long tableId, boolean display) {
        Table table = tableManager.getTable(tableId);
        // An id the table manager doesn't know is ignored, and no pending entry is made for it.
        if (table == null) {
            return;
        }
        int index = table.activeTableIndex;
        synchronized (listeners) {
            // A stored index outside 0..3 means search for a slot. The first slot that is empty or
            // already holds this table wins, and the index < 0 test stops the loop there. With
            // slots [A, null, B, null] and a new table C, index ends as 1.
            if (index < 0 || index >= tables.length) {
                index = -1;
                for (int i = 0; i < tables.length && index < 0; i++) {
                    if (tables[i] == null || tables[i] == table) {
                        index = i;
                    }
                }
            }
        }
        // All four slots hold other tables. Only the latest such table is remembered, replacing
        // any earlier pending id and display flag.
        if (index < 0) {
            Log.w("d54", "No free slot for table #" + tableId + ", it waits as the pending table");
            pendingTableId = tableId;
            pendingDisplay = display;
            return;
        }
        placeTable(table, index, display);
    }

    /**
     * index must lie in 0..3 or the array store throws. A different table already in that slot is
     * replaced in the array.
     */
    public final void placeTable(Table table, int index, boolean display) {
        synchronized (listeners) {
            // Clearing every slot that holds this table first moves it rather than copying it; for
            // example, a table in slot 2 placed at 0 leaves slot 2 null.
            for (int i = 0; i < tables.length; i++) {
                if (tables[i] == table) {
                    tables[i] = null;
                }
            }
            tables[index] = table;
            table.activeTableIndex = index;
            // Placing the pending table ends its wait; placing any other table leaves the pending
            // id alone.
            if (pendingTableId == table.tableId) {
                pendingTableId = 0;
            }
        }
        // Called after the synchronized block; notifyListeners takes the same lock itself.
        // Listeners therefore hear of the change before the screen is asked to open.
        notifyListeners();
        if (display) {
            Intent intent = IntentFactory.createIntent("ACTION_OPEN_ACTIVE_TABLE");
            intent.putExtra("activeTableIndex", index);
            // Starting an activity from a context that is not an Activity requires this flag on
            // Android.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            tableManager.context.startActivity(intent);
        }
    }

    /** Frees the table's slot; once no table is left, the gameplay screen closes. */
    public final void removeTable(Table table) {
        boolean removed = false;
        boolean empty = true;
        synchronized (listeners) {
            for (int i = 0; i < tables.length; i++) {
                if (tables[i] == table) {
                    tables[i] = null;
                    removed = true;
                }
                // Checked for each slot after any clearing, so empty ends true only when all four
                // slots are null once this table is gone.
                empty &= tables[i] == null;
            }
        }
        // A table that was in no slot changes nothing: no notification and no close intent.
        if (removed) {
            notifyListeners();
            if (empty) {
                Intent intent = IntentFactory.createIntent("ACTION_CLOSE_GAMEPLAY");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                tableManager.context.startActivity(intent);
            }
        }
    }

    /** Every listener gets its own copy of the slots; one failing listener doesn't stop the rest. */
    public final void notifyListeners() {
        // Listeners run while the lock is held. A listener that calls back into this class on the
        // same thread re-enters the lock, since Java monitors are reentrant, while other threads
        // wait until every listener returns.
        synchronized (listeners) {
            for (Object listener : listeners) {
                try {
                    ((ActiveTablesListListener) listener).onActiveTablesList(tables.clone());
                } catch (Exception e) {
                    Log.e("d54", "Error occured during handling the current list of active tables", e);
                }
            }
        }
    }
}
