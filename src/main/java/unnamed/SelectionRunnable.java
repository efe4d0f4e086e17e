/*
 * Re-applies a list selection when it is posted to run later. The kind field is stored but run
 * does not read it.
 */
package unnamed;

import android.widget.AbsListView;

/** Sets a list's selection again later: a GridView applies it only after its next pass. */
public final class SelectionRunnable implements Runnable {
    public final AbsListView view;
    public final int position;
    public final int kind;

    public SelectionRunnable(AbsListView view, int position, int kind) {
        this.view = view;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only the position is applied; the list itself decides how to scroll to it.
        view.setSelection(position);
    }
}
