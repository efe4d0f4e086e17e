/*
 * Waits for a list's next global layout, then applies a selection. It unregisters itself first so
 * that it fires only once, then hands back to ViewUtils.setSelectionWhenLaidOut.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.AbsListView;

/** Selects a list position once the pending layout is done (ViewUtils.setSelectionWhenLaidOut). */
public final class ScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int position;
    public final int kind;
    public final AbsListView view;

    public ScrollOnLayoutListener(int position, int kind, AbsListView view) {
        this.position = position;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // Without this removal the listener would run again on every later layout.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewUtils.setSelectionWhenLaidOut(view, position);
    }
}
