/*
 * Shows each animation frame's value as text in the results dialog's level view, so an animator
 * over levels makes the number count up.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.renlano.client.android.app.fragments.GammonGameResultsDialogFragment;

/** Kind 0: the career level counting up in the game results dialog. */
public final class LevelUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GammonGameResultsDialogFragment fragment;
    public final int kind;

    public LevelUpdateListener(GammonGameResultsDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedValue returns an Object, and String.valueOf prints it with its own toString.
        fragment.levelText.setText(String.valueOf(animation.getAnimatedValue()));
    }
}
