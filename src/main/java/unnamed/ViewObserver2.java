/*
 * Forwards adapter data-set events to a target chosen by kind: 0 for an AbstractWheel, 1 for a
 * CardsLayout, 2 for a CheckersLayout, and any other value for a BaseAdapter. The target must
 * match its kind, or the cast in each callback throws ClassCastException.
 */
package unnamed;

import android.database.DataSetObserver;
import android.widget.BaseAdapter;

import antistatic.spinnerwheel.AbstractWheel;

import com.renlano.client.android.app.activities.CheckersLayout;
import com.renlano.client.android.app.views.CardsLayout;

public final class ViewObserver2 extends DataSetObserver {
    public final Object target;
    public final int kind;

    public ViewObserver2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ((AbstractWheel) this.target).j(false);
                return;
            case 1:
                // dataChanged is set before requestLayout, so the flag is already true when the
                // layout pass that requestLayout schedules runs.
                CardsLayout cardsLayout = (CardsLayout) this.target;
                cardsLayout.dataChanged = true;
                cardsLayout.invalidate();
                cardsLayout.requestLayout();
                return;
            case 2:
                CheckersLayout checkersLayout = (CheckersLayout) this.target;
                checkersLayout.dataChanged = true;
                checkersLayout.invalidate();
                checkersLayout.requestLayout();
                return;
            default:
                ((BaseAdapter) this.target).notifyDataSetChanged();
                return;
        }
    }

    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                ((AbstractWheel) this.target).j(true);
                return;
            case 1:
                ((CardsLayout) this.target).removeAllViewsInLayout();
                return;
            case 2:
                ((CheckersLayout) this.target).removeAllViewsInLayout();
                return;
            default:
                ((BaseAdapter) this.target).notifyDataSetInvalidated();
                return;
        }
    }
}
