/*
 * Supplies accessibility information and actions for items of an HListView. Both methods map the
 * host view to a position with listView.e, then give up when that position is -1, the adapter
 * listView.J is null, or the list or item is disabled. Selection state is judged by comparing the
 * position with listView.m, and click and long-click actions are offered or performed only when
 * the list itself allows them.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListAdapter;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import it.sephiroth.android.library.widget.HListView;

/**
 * {@link AccessibilityDelegateCompat} for {@link HListView}.
 */
public final class ListViewAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * {@link HListView} to which this delegate is attached.
     */
    public final HListView listView;

    public ListViewAccessibilityDelegate(HListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Base node information is filled in first, so the early returns below still leave a valid
        // node, just without item actions.
        super.onInitializeAccessibilityNodeInfo(host, info);

        HListView listView = this.listView;
        final int position = listView.e(host);
        final ListAdapter adapter = listView.J;
        if (position == -1 || adapter == null) {
            return;
        }

        if (!listView.isEnabled() || !adapter.isEnabled(position)) {
            return;
        }

        // An item at listView.m is announced as selected and offers clear-selection; any other
        // item offers select instead.
        if (position == listView.m) {
            info.setSelected(true);
            info.addAction(AccessibilityNodeInfoCompat.ACTION_CLEAR_SELECTION);
        } else {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SELECT);
        }

        if (listView.isClickable()) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
            info.setClickable(true);
        }

        if (listView.isLongClickable()) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_LONG_CLICK);
            info.setLongClickable(true);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Actions the base delegate handles take precedence and are not repeated here.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }

        HListView listView = this.listView;
        final int position = listView.e(host);
        final ListAdapter adapter = listView.J;
        if (position == -1 || adapter == null) {
            // The item doesn't exist, so there's no similar action.
            return false;
        }

        if (!listView.isEnabled() || !adapter.isEnabled(position)) {
            return false;
        }

        final Adapter itemAdapter = listView.c();
        // With no adapter from listView.c, the id falls back to Long.MIN_VALUE and is still passed
        // to the click handler.
        final long id = itemAdapter != null && position >= 0 ? itemAdapter.getItemId(position)
                : Long.MIN_VALUE;

        switch (action) {
            case AccessibilityNodeInfoCompat.ACTION_CLICK:
                if (listView.isClickable()) {
                    return listView.M(host, position, id);
                }
                break;

            case AccessibilityNodeInfoCompat.ACTION_LONG_CLICK:
                if (listView.isLongClickable()) {
                    return listView.N(position, host);
                }
                break;

            // Select and clear-selection report true only when they change something: selecting
            // the item already at listView.m, or clearing a different item, falls through to
            // false.
            case AccessibilityNodeInfoCompat.ACTION_SELECT:
                if (listView.m != position) {
                    listView.setSelection(position);
                    return true;
                }
                break;

            case AccessibilityNodeInfoCompat.ACTION_CLEAR_SELECTION:
                if (listView.m == position) {
                    listView.setSelection(-1);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
}
