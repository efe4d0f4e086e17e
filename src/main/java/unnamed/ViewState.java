/*
 * A mutable record with no behaviour of its own: one saved view and the records of its children.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

/** A view's id and layout params, and those of its children in order (ViewUtils.saveViewState). */
public final class ViewState {
    public int viewId;
    public ViewGroup.LayoutParams layoutParams;
    /**
     * A raw list that stays null until it is assigned, so callers must check for null before they
     * iterate over it.
     */
    public ArrayList children;
}
