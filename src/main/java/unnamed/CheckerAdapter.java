/*
 * Adapter for a board cell's stack of checkers, kept as boxed color bytes in the order they were
 * added. Adding and removing a single checker change only the list; removeAllCheckers and a real
 * selection change also notify the layout. getView gives each checker one sized ImageView and
 * marks just the top one selected.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The checkers of one board cell, one color byte each (0 white, 1 black); the cell's layout shows
 * one sized image per checker. The last checker is the one picked up, so only it shows selected.
 */
public final class CheckerAdapter extends BaseAdapter {
    public final Context context;
    /** Shown while the cell is a target of the move being made; may be null. */
    public final View label;
    public final int checkerWidth;
    public final int checkerHeight;
    public final int checkerMargin;
    public final int whiteCheckerRes;
    public final int blackCheckerRes;
    /**
     * Raw list of Byte values; index 0 is the first checker added.
     */
    public final ArrayList checkers = new ArrayList();
    /** The logical cell index, not the layout index. */
    public int index;
    public boolean checkerSelected;
    public boolean dragEnabled;

    public CheckerAdapter(Context context, View label, float width, float height, float margin, int whiteCheckerRes, int blackCheckerRes) {
        this.context = context;
        this.label = label;
        this.checkerWidth = (int) width;
        this.checkerHeight = (int) height;
        this.checkerMargin = (int) margin;
        this.whiteCheckerRes = whiteCheckerRes;
        this.blackCheckerRes = blackCheckerRes;
    }

    /**
     * Doesn't notify the layout, so the new checker appears only at the next notifyDataSetChanged.
     */
    public final void addChecker(byte color) {
        checkers.add(color);
    }

    /** Removes one checker of that color. */
    public final void removeChecker(Byte color) {
        // Taking a Byte makes ArrayList.remove(Object) run, dropping the first equal element; an
        // int argument would remove by index instead. No notify here either.
        checkers.remove(color);
    }

    public final void removeAllCheckers() {
        checkers.clear();
        // Selection is cleared too, since no checker is left to show it.
        checkerSelected = false;
        notifyDataSetChanged();
    }

    /** The color of the cell's checkers; 0 for an empty cell. */
    public final byte getColor() {
        return checkers.isEmpty() ? 0 : (Byte) checkers.get(0);
    }

    public final void setCheckerSelected(boolean selected) {
        // Notifies only on a real change, sparing a relayout when callers repeat the same state.
        if (checkerSelected != selected) {
            checkerSelected = selected;
            notifyDataSetChanged();
        }
    }

    public final void clearSelection() {
        setCheckerSelected(false);
    }

    public final void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public final void setTargetShown(boolean shown) {
        if (label != null) {
            ViewUtils.setVisibleOrInvisible(label, shown);
        }
    }

    @Override
    public final int getCount() {
        return checkers.size();
    }

    @Override
    public final Object getItem(int position) {
        return checkers.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled ImageView when given one; any other view type is replaced by a new
        // one.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(checkerWidth, checkerHeight);
        params.topMargin = checkerMargin;
        view.setLayoutParams(params);
        view.setImageResource((Byte) checkers.get(position) == 1 ? blackCheckerRes : whiteCheckerRes);
        // Example: with three checkers and checkerSelected set, only position 2 shows selected.
        view.setSelected(checkerSelected && position == checkers.size() - 1);
        return view;
    }
}
