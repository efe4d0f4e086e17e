/*
 * Listens to a GestureDetector built on itself and reports each qualifying fling as one of four
 * swipes. Only the dominant axis is judged: it must move more than SWIPE_DISTANCE at more than
 * SWIPE_VELOCITY. Any other fling returns false, which leaves it unconsumed.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns flings over the game screen into swipes of the four directions; the longer axis of the
 * fling gives the direction.
 */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    /** Shortest way (px) and lowest speed (px/s) that count as a swipe. */
    public static final int SWIPE_DISTANCE = 100;
    public static final int SWIPE_VELOCITY = 100;

    public final SwipeListener listener;
    /**
     * The GestureDetector that has this object as its listener; onFling is called only if touch
     * events are passed to its onTouchEvent.
     */
    public final Object detector;

    public GestureHandler(Context context, SwipeListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, this);
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        // The detector can hand over a null start event, and then there is nothing to measure.
        if (start == null || end == null) {
            return false;
        }
        float dx = end.getX() - start.getX();
        float dy = end.getY() - start.getY();
        // Ties go to the vertical branch. Example: dx 150 and dy -40 is horizontal, a right swipe
        // if velocityX exceeds 100; dx 40 and dy -150 is a top swipe, since y grows downward.
        if (Math.abs(dx) > Math.abs(dy)) {
            if (Math.abs(dx) > SWIPE_DISTANCE && Math.abs(velocityX) > SWIPE_VELOCITY) {
                if (dx > 0) {
                    listener.onSwipeRight2();
                } else {
                    listener.onSwipeLeft2();
                }
                return true;
            }
        } else if (Math.abs(dy) > SWIPE_DISTANCE && Math.abs(velocityY) > SWIPE_VELOCITY) {
            if (dy > 0) {
                listener.onSwipeBottom2();
            } else {
                listener.onSwipeTop2();
            }
            return true;
        }
        return false;
    }
}
