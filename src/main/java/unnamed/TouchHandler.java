/*
 * Touch handling stub: onTouchEvent ignores both arguments and always returns false.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class TouchHandler {
    public static boolean onTouchEvent(Object listener, MotionEvent motionEvent) {
        return false;
    }
}
