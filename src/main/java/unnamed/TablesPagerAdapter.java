/*
 * Supplies one game fragment per active table to the multi-table pager and keeps the activity's
 * slot buttons in step with it. items is ordered by slot, so pager position i is the i-th occupied
 * slot, while currentPosition holds a slot, not a position. The pager reports its page through
 * setPrimaryItem, which maps position to slot through selectPage. showPage goes the other way,
 * from slot to position, and both repaint the buttons with onItemsChanged.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.GameplayMultiTablesActivity;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * The active tables of GameplayMultiTablesActivity, one page each, in slot order. Pages are found
 * by slot index (0 to 3), not by pager position, since tables come and go.
 */
public final class TablesPagerAdapter extends BaseTablesPagerAdapter {
    public final GameplayMultiTablesActivity activity;
    /** TableItem of each shown table, sorted by slot. */
    public final ArrayList items = new ArrayList();
    /** Slot index of the table on screen; -1 before one is shown. */
    public int currentPosition = -1;
    /**
     * Orders TableItems by ascending slot index, which keeps pager positions in slot order.
     */
    public final Comparator comparator = new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            return Integer.compare(((TableItem) o1).index, ((TableItem) o2).index);
        }
    };

    public TablesPagerAdapter(GameplayMultiTablesActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // Each call builds a new fragment whose arguments carry a fresh ITableInfo made from the
        // table's info.
        TableItem item = (TableItem) items.get(position);
        GammonGameFragment fragment = new GammonGameFragment();
        Bundle extras = new Bundle();
        extras.putParcelable("tableInfo", new ITableInfo(item.table.tableInfo));
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Skips selection for a position past the list, as when the pager reports a page after
        // items shrank.
        if (position < items.size()) {
            selectPage(position);
        }
    }

    /** Makes the page at this pager position the current one and returns its fragment, if live. */
    public final Fragment selectPage(int position) {
        int index = ((TableItem) items.get(position)).index;
        // Buttons are repainted only when the slot changes, since the pager may report the same
        // primary item many times.
        if (currentPosition != index) {
            currentPosition = index;
            onItemsChanged();
        }
        // fragments comes from the base adapter. A position past its end gives null.
        return position < fragments.size() ? (Fragment) fragments.get(position) : null;
    }

    /** Shows the table of this slot; a slot without a table leaves the pager as it is. */
    public final void showPage(int index, boolean smoothScroll) {
        for (int i = 0; i < items.size(); i++) {
            if (((TableItem) items.get(i)).index == index) {
                // Set before setCurrentItem, so if the pager's switch reaches selectPage, it finds
                // the slot unchanged and does not repaint a second time.
                currentPosition = index;
                activity.pager.setCurrentItem(i, smoothScroll);
                onItemsChanged();
                return;
            }
        }
    }

    /** The slot buttons show which slots hold a table and which one is on screen. */
    public final void onItemsChanged() {
        View[] views = activity.activeTableViews;
        // contains compares each stored item with a probe that carries only the slot index,
        // through TableItem's equals.
        TableItem probe = new TableItem(this);
        for (int slot = 0; slot < views.length; slot++) {
            probe.index = slot;
            boolean used = items.contains(probe);
            views[slot].setEnabled(used);
            // Example: items in slots 0 and 2 with currentPosition 2 enable buttons 0 and 2,
            // select only 2, and disable 1 and 3.
            views[slot].setSelected(used && slot == currentPosition);
        }
    }
}
