package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Each element of items is a ready-made View, returned as-is for its position. Every position reports
 * an ignored view type, so views are never recycled between positions.
 */
public class ItemListAdapter extends BaseAdapter {
    public final ArrayList items;

    public ItemListAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Rows are enabled only in SelectableListAdapter subclasses.
        return this instanceof SelectableListAdapter;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = (View) this.items.get(i);
        if (view2 == null) {
            throw new RuntimeException("You must override newView()!");
        }
        return view2;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEnabled(int i) {
        return this instanceof SelectableListAdapter;
    }
}
