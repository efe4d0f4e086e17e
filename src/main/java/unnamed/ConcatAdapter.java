/*
 * Shows the registry's sections as one list. A position is mapped to a section through the
 * registry's start offsets, shifted to a local position, and handed to that section's adapter.
 * Every added adapter is observed, and any change clears the registry's cache before the whole
 * list is notified. View types are kept distinct by offsetting each section's types by the type
 * counts of the sections before it.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * One list made of several adapters one after the other (the registry's sections); a hidden
 * section shows no rows. Each section keeps its own row types.
 */
public final class ConcatAdapter extends BaseAdapter {
    public SectionRegistry registry;

    /** A change in any section is a change of the whole list. */
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // The cache is cleared before the list view hears of the change, so its next position
            // lookups do not use a value from before the change.
            registry.cache = null;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            registry.cache = null;
            notifyDataSetInvalidated();
        }
    };

    /** The view is a section of its own. */
    public final void addView(View view) {
        ViewsAdapter views = new ViewsAdapter();
        views.views.add(view);
        addAdapter(views);
    }

    public final void addAdapter(ListAdapter adapter) {
        AdapterHolder holder = new AdapterHolder();
        holder.adapter = adapter;
        holder.visible = true;
        registry.sections.add(holder);
        registry.cache = null;
        // From here on, the section's changes reach this list. Nothing here unregisters the
        // observer.
        adapter.registerDataSetObserver(observer);
        notifyDataSetChanged();
    }

    /** The section that shows this position, or -1. */
    public final int sectionAt(int position) {
        int[] starts = registry.starts();
        // Scans from the last section back, so the last start at or below position wins, and
        // negative starts are passed over. For example, starts {0,-1,5} give section 0 for
        // position 3 and section 2 for position 7.
        for (int i = starts.length - 1; i >= 0; i--) {
            if (starts[i] >= 0 && position >= starts[i]) {
                return i;
            }
        }
        return -1;
    }

    public final ListAdapter adapterAt(int section) {
        return ((AdapterHolder) registry.sections.get(section)).adapter;
    }

    @Override
    public final int getCount() {
        int count = 0;
        for (Object o : registry.sections) {
            AdapterHolder holder = (AdapterHolder) o;
            if (holder.visible) {
                count += holder.adapter.getCount();
            }
        }
        return count;
    }

    @Override
    public final Object getItem(int position) {
        int section = sectionAt(position);
        return adapterAt(section).getItem(position - registry.starts()[section]);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids follow rows only as long as the list does not
        // change.
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        int count = 0;
        for (Object o : registry.sections) {
            // Hidden sections count here too, so every section keeps the same type offsets whether
            // or not it is visible.
            count += ((AdapterHolder) o).adapter.getViewTypeCount();
        }
        // Returns at least 1, which ListView requires, even with no sections.
        return Math.max(1, count);
    }

    /** The types of the sections before come first: the second section's type 0 follows all of the first's. */
    @Override
    public final int getItemViewType(int position) {
        int section = sectionAt(position);
        int offset = 0;
        for (int i = 0; i < section; i++) {
            offset += adapterAt(i).getViewTypeCount();
        }
        int type = adapterAt(section).getItemViewType(position - registry.starts()[section]);
        // Negative types such as IGNORE_ITEM_VIEW_TYPE pass through unshifted. For example, if the
        // first section has 2 types, the second section's type 1 becomes 3.
        return type < 0 ? type : offset + type;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // Returns false so that the list asks isEnabled for each row, and each section decides for
        // its own rows.
        return false;
    }

    @Override
    public final boolean isEnabled(int position) {
        int section = sectionAt(position);
        return adapterAt(section).isEnabled(position - registry.starts()[section]);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int section = sectionAt(position);
        return adapterAt(section).getView(position - registry.starts()[section], convertView, parent);
    }
}
