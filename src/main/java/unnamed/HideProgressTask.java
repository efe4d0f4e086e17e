/*
 * A Runnable whose only decision is made when it runs: the view's tag, read at that moment,
 * decides whether the view becomes visible.
 */
package unnamed;

import android.view.View;

/**
 * Shows a progress view after a delay, unless it was hidden meanwhile (its tag cleared), so short
 * waits don't flash a spinner (ViewUtils.setProgressVisible).
 */
public final class HideProgressTask implements Runnable {
    public final View view;
    public final int kind;

    public HideProgressTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.getTag() != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
