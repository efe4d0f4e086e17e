/*
 * A timer callback that changes the visibility of one view when the countdown it listens to ends.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.views.TimerView;

/** Hides a view (kind 1: a super jackpot item's action badge) when its countdown runs out. */
public final class ViewTimeOverListener implements TimeIsOverListener {
    public final View view;
    public final int kind;

    public ViewTimeOverListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onTimeIsOver(TimerView timerView) {
        // INVISIBLE rather than GONE keeps the view's space, so the layout around it does not
        // shift when the countdown ends.
        view.setVisibility(View.INVISIBLE);
    }
}
