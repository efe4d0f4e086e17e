// Stand-in for HListView's two-axis fling scroller, renamed by the build (no registry serves the widget): a platform
// OverScroller whose start and end it keeps per axis.
package unnamed;

import android.content.Context;
import android.widget.OverScroller;

public class DualAxisScroller {
    public final AxisScroller scrollerX = new AxisScroller();
    public final AxisScroller scrollerY = new AxisScroller();
    private final OverScroller scroller;

    public DualAxisScroller(Context context) {
        scroller = new OverScroller(context);
    }

    /** A horizontal fling from startX with velocityX, kept within 0..maxX. */
    public void fling(int startX, int velocityX, int maxX) {
        scroller.fling(startX, 0, velocityX, 0, 0, maxX, 0, 0);
        scrollerX.startPosition = startX;
        scrollerX.finalPosition = scroller.getFinalX();
        scrollerY.startPosition = 0;
        scrollerY.finalPosition = 0;
    }

    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    public int getCurrX() {
        return scroller.getCurrX();
    }

    public boolean isFinished() {
        return scroller.isFinished();
    }

    public void abort() {
        scroller.abortAnimation();
    }
}
