/*
 * Linearly interpolates a view's position between two points on each frame. It uses the animator's
 * fraction, which already includes the animator's interpolator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves a checker sprite along a straight line from its start to its end point as the animation
 * runs.
 */
public final class CheckerMoveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int endX;
    public final int startX;
    public final int endY;
    public final int startY;

    /**
     * Arguments come end before start for each axis.
     */
    public CheckerMoveUpdateListener(View view, int endX, int startX, int endY, int startY) {
        this.view = view;
        this.endX = endX;
        this.startX = startX;
        this.endY = endY;
        this.startY = startY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // Example: startX 100, endX 300 and fraction 0.25 give x 150.
        view.setX(startX + (endX - startX) * fraction);
        view.setY(startY + (endY - startY) * fraction);
    }
}
