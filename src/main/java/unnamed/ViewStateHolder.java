/*
 * An immutable wrapper that holds one view reference; it does nothing to the view itself.
 */
package unnamed;

import android.view.View;

/** A view that ActionRunnable2 kind 8 disables, e.g. a button until its action is over. */
public final class ViewStateHolder {
    public final View view;

    public ViewStateHolder(View view) {
        this.view = view;
    }
}
