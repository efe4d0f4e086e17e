/*
 * Mutable holder read and updated by the kind-0 layout listener. rect, contentView and
 * contentParams must be set before the first layout, because the listener calls set on rect and
 * assigns contentParams.height.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * What the chat screen's layout watcher keeps between two layouts: the visible frame, the content
 * view and its layout parameters, to fit the content over the keyboard.
 */
public final class LayoutState {
    public Activity activity;
    /** the window's visible frame at the last layout */
    public Rect rect;
    /** how long the content takes to move, in ms */
    public int animationTime;
    public View contentView;
    public FrameLayout.LayoutParams contentParams;
    /** the view to lay out again after a change */
    public View view;
}
