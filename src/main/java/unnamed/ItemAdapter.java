/*
 * Base list adapter whose count and rows come from its own items list; subclasses build the row
 * views from those items.
 */
package unnamed;

import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list adapter over its own items; each list screen draws the rows its way.
 */
public abstract class ItemAdapter extends BaseAdapter {
    public final ArrayList items = new ArrayList();

    /** The rows are redrawn from the items as they are now. */
    public final void onItemsChanged() {
        // Call this after changing items, so the list re-reads the count and rows; the list is not
        // told about changes otherwise.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id shifts when items before it are added or
        // removed.
        return position;
    }
}
