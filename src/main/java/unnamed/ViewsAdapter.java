/*
 * Shows a fixed list of views as they are. getView returns the stored view itself and ignores
 * convertView, and every position is its own view type, so the list never hands one row's view to
 * another row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Rows that are ready-made views, each its own row and its own row type.
 */
public final class ViewsAdapter extends BaseAdapter {
    public final ArrayList views = new ArrayList();

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final Object getItem(int position) {
        return views.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        // BaseAdapter must report at least one view type even when the list is empty. With 3 views
        // the types are 0, 1 and 2, which match getItemViewType.
        return Math.max(1, views.size());
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final boolean isEnabled(int position) {
        // No row can be clicked or selected.
        return false;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return (View) views.get(position);
    }
}
