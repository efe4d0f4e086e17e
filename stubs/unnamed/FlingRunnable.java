// Stand-in for HListView's fling animation, renamed by the build (no registry serves the widget): moves the strip
// frame by frame until the scroller stops.
package unnamed;

import it.sephiroth.android.library.widget.AbsHListView;

public class FlingRunnable implements Runnable {
    public final AbsHListView listView;
    public final DualAxisScroller scroller;

    public FlingRunnable(AbsHListView listView, DualAxisScroller scroller) {
        this.listView = listView;
        this.scroller = scroller;
    }

    /** velocity in pixels per second; positive scrolls towards the end of the strip. */
    public void start(int velocity) {
        scroller.fling(listView.getScrollX(), velocity, listView.getMaxScrollX());
        listView.g0 = AbsHListView.TOUCH_MODE_FLING;
        listView.postOnAnimation(this);
    }

    @Override
    public void run() {
        if (listView.g0 != AbsHListView.TOUCH_MODE_FLING) {
            return;
        }
        boolean more = scroller.computeScrollOffset();
        listView.scrollStrip(scroller.getCurrX() - listView.getScrollX());
        if (more) {
            listView.postOnAnimation(this);
        } else {
            endFling();
        }
    }

    public void endFling() {
        listView.removeCallbacks(this);
        scroller.abort();
        listView.g0 = AbsHListView.TOUCH_MODE_REST;
    }
}
