// Stand-in for spinnerwheel's scroller holder (no registry serves the widget): d is the platform scroller that drives
// flings and the snap to the nearest item.
package antistatic.spinnerwheel;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

public class WheelScroller {
    public final Scroller d;

    /**
     * Takes no listener, unlike spinnerwheel's scroller, which reports scrolling to one.
     */
    public WheelScroller(Context context) {
        d = new Scroller(context, new DecelerateInterpolator());
    }
}
