/*
 * Runnable for the new-level dialog. Kind 1 fades in the dialog's crown views one after another;
 * any other kind marks the dialog ready so the reward can be taken.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.fragments.GammonCareerNewLevelReceivedDialog;

/**
 * A step of the new-level dialog's show. Kind 1 brings in the crowns one after another; kind 0,
 * once the badge has grown in, lets the user take the reward.
 */
public final class LevelAction implements Runnable {
    /** between two crowns coming in, in ms */
    public static final long CROWN_DELAY = 150L;

    public final GammonCareerNewLevelReceivedDialog dialog;
    public final int kind;

    public LevelAction(GammonCareerNewLevelReceivedDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            showInTurn(dialog.crownViews);
        } else {
            // Every kind other than 1 lands here, not only 0.
            dialog.ready = true;
        }
    }

    /** Each view fades in after the one before it. */
    public static void showInTurn(java.util.List views) {
        for (int i = 0; i < views.size(); i++) {
            View view = (View) views.get(i);
            // Alpha is set to 0 before the view becomes visible, so it does not flash at full
            // opacity before the fade.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            // Delays grow by CROWN_DELAY per view and each fade lasts 300 ms: with four crowns the
            // last starts at 450 ms and is done at 750 ms.
            view.animate().alpha(1f).setStartDelay(i * CROWN_DELAY).setDuration(300L);
        }
    }
}
