/*
 * Turns a fling into motion on a shared FlingController: it resets lastPosition, starts the
 * scroller from the origin along one axis, and posts message 0 to the handler.
 */
package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final FlingController controller;

    public FlingGestureListener(FlingController flingController) {
        this.controller = flingController;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        FlingController flingController = this.controller;
        flingController.lastPosition = 0;
        // The casts truncate toward zero, so 1234.9 becomes 1234. The fling call flips the sign,
        // so the scroller moves opposite to the gesture's velocity.
        int velocityX = (int) f;
        int velocityY = (int) f2;
        int orientation = flingController.orientation;
        // Orientation 0 flings horizontally, any other value vertically.
        switch (orientation) {
            case 0:
                flingController.scroller.fling(0, 0, -velocityX, 0, -2147483647, Integer.MAX_VALUE, 0, 0);
                break;
            default:
                flingController.scroller.fling(0, 0, 0, -velocityY, 0, 0, -2147483647, Integer.MAX_VALUE);
                break;
        }
        Handler handler = flingController.handler;
        // Clearing messages 0 and 1 before sending 0 leaves a single pending message 0.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessage(0);
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Reports every scroll as handled but does nothing with it.
        return true;
    }
}
