/*
 * Forwards every animation frame to one of four static methods of io.bidmachine.media3.ui.a,
 * passing the stored target and the animator. The variant is fixed at construction, so one
 * instance always calls the same method.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final io.bidmachine.media3.ui.a target;

    public AnimatorUpdateHandler(io.bidmachine.media3.ui.a target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (variant) {
            case 0:
                io.bidmachine.media3.ui.a.d(target, valueAnimator);
                return;
            case 1:
                io.bidmachine.media3.ui.a.e(target, valueAnimator);
                return;
            case 2:
                io.bidmachine.media3.ui.a.k(target, valueAnimator);
                return;
            // Every variant other than 0, 1 and 2 lands here, negative values included.
            default:
                io.bidmachine.media3.ui.a.l(target, valueAnimator);
                return;
        }
    }
}
