/*
 * A gesture listener that sets tapped when a single tap ends. Nothing here resets the flag.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
    public boolean tapped;
    
    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        this.tapped = true;
        return super.onSingleTapUp(motionEvent);
    }
}
