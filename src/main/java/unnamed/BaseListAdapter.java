/*
 * Adapter over its own ArrayList: every change method edits the list and then calls
 * notifyDataSetChanged, except clearItems, which leaves the refresh to the caller. getView reuses
 * a recycled row or gets one from newView, then has the subclass, cast to ItemBinder, fill it with
 * the item at that position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over its own list of items: each row is inflated from one layout and filled by
 * the subclass, which is the ItemBinder. Every change refreshes the list.
 */
public abstract class BaseListAdapter extends BaseAdapter {
    public final Context context;
    public final int resource;
    public final ArrayList items = new ArrayList();

    public BaseListAdapter(Context context, int resource) {
        this.context = context;
        this.resource = resource;
    }

    public final void setItems(List newItems) {
        items.clear();
        // A null list simply empties the adapter.
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public final void add(Object item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public final void addAll(Collection newItems) {
        // Unlike setItems, this method does not accept a null collection: ArrayList.addAll throws.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** Puts newItem in oldItem's place; an item not in the list is left as it is. */
    public final void replace(Object oldItem, Object newItem) {
        // indexOf matches by equals, so only the first equal item is replaced.
        int position = items.indexOf(oldItem);
        if (position >= 0) {
            items.set(position, newItem);
            notifyDataSetChanged();
        }
    }

    public final void remove(Object item) {
        // Removes the first equal item, and refreshes only when one was found.
        if (items.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public final void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Empties the list without a refresh; the caller refreshes. */
    public final void clearItems() {
        items.clear();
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
        // The id is the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    /** A new row for the position; a subclass with rows of several types builds its own. */
    public View newView(LayoutInflater inflater, int resource, ViewGroup parent, int position) {
        return inflater.inflate(resource, parent, false);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // newView runs only when there is no recycled row. A subclass that doesn't implement
        // ItemBinder fails here with ClassCastException.
        View view = convertView != null ? convertView
                : newView(LayoutInflater.from(context), resource, parent, position);
        ((ItemBinder) this).bindView(view, position, getItem(position));
        return view;
    }
}
