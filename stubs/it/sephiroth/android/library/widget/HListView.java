// Stand-in for HListView (no registry serves the widget): the horizontal list the layouts name, see AbsHListView.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class HListView extends AbsHListView {

    public HListView(Context context) {
        this(context, null);
    }

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Selects position and scrolls so that its item starts x pixels from the left edge. */
    public void setSelectionFromLeft(int position, int x) {
        setSelection(position);
        // Before the first layout this only selects, unlike HListView, which applies the offset
        // later.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        View child = getChildAt(position);
        scrollStrip(child.getLeft() - x - getScrollX());
    }
}
