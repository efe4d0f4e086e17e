/*
 * Finishes a career reward dialog after its shrink animation ends, by hiding the animated view and
 * posting the close action for that dialog kind.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.renlano.client.android.app.BaseApplication;

/**
 * Ends a career dialog once its reward has been taken (the badge, layout or cup shrunk away): the
 * view stays hidden and the dialog closes on the UI thread. The kind names the dialog: 0 new
 * level, 1 tournament unlocked, 2 cup received.
 */
public final class RewardTakeListener extends AnimatorListenerBase {
    public final Object dialog;
    public final BaseApplication app;
    public final int kind;

    public RewardTakeListener(Object dialog, View view, BaseApplication app, int kind) {
        super(view);
        this.dialog = dialog;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void onEnd(Animator animator) {
        // The view is hidden at once, while the close runs later from the view's message queue.
        // For example, kind 2 (cup received) maps to case 25.
        target.setVisibility(View.INVISIBLE);
        // UiActionRunnable's cases 23 to 25 close the three dialogs.
        target.post(new UiActionRunnable(this, 23 + kind));
    }
}
