/*
 * Ties a slot and its table to a page of the pager adapter. The page's fragment is found through
 * the item's current position in the adapter's items list.
 */
package unnamed;

import android.app.Fragment;

import com.renlano.client.android.services.gameservice.entities.Table;

/** One page of TablesPagerAdapter: the table of one slot. Items are equal when their slots are. */
public final class TableItem {
    public final TablesPagerAdapter adapter;
    /** Slot of the table, 0 to 3. */
    public int index;
    public Table table;

    public TableItem(TablesPagerAdapter adapter) {
        this.adapter = adapter;
    }

    /** The live fragment of this item's page, looked up again since pages move; null if none. */
    public final Fragment refresh() {
        // indexOf uses equals, so it finds the first item with the same slot. Items and fragments
        // are matched by position in their lists.
        int position = adapter.items.indexOf(this);
        if (position < 0 || position >= adapter.fragments.size()) {
            return null;
        }
        return (Fragment) adapter.fragments.get(position);
    }

    @Override
    public final boolean equals(Object o) {
        // The table is ignored, so an item keeps its identity when its slot gets another table;
        // hashCode returns the slot to stay consistent with this.
        return o instanceof TableItem && ((TableItem) o).index == index;
    }

    @Override
    public final int hashCode() {
        return index;
    }

    @Override
    public final String toString() {
        return "TableItem{index=" + index + ", table=" + (table == null ? null : Long.valueOf(table.tableId)) + "}";
    }
}
