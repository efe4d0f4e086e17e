package unnamed;

import android.view.MotionEvent;

import com.google.android.exoplayer2.video.spherical.TouchTracker;

public abstract class TouchHandler {
    /**
     * Always returns false, so the event is never consumed, whatever the arguments.
     */
    public static boolean onTouchEvent(TouchTracker.Listener listener, MotionEvent motionEvent) {
        return false;
    }
}
