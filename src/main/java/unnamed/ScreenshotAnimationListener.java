/*
 * Closes the white flash that plays before a screenshot. When the animation ends the flash view is
 * hidden at once, its removal from the root is posted for later, and the next step runs straight
 * away. Because of that order, next runs while the view is still attached but already invisible.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * Ends the screenshot flash: the white view leaves the root and the capture goes on.
 */
public final class ScreenshotAnimationListener implements Animation.AnimationListener {
    public final View flashView;
    public final ViewGroup rootView;
    public final Runnable next;

    public ScreenshotAnimationListener(View flashView, ViewGroup rootView, Runnable next) {
        this.flashView = flashView;
        this.rootView = rootView;
        this.next = next;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        flashView.setVisibility(View.GONE);
        // Removed after the current draw pass, which still runs over the root's children.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                rootView.removeView(flashView);
            }
        });
        next.run();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
