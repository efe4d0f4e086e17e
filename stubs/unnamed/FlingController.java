// Stand-in for the bundled spinnerwheel copy's wheel scroller (renamed by the build; spinnerwheel is not served): the state its fling listener drives.
package unnamed;

import android.os.Handler;
import android.widget.Scroller;

public class FlingController {
    // 0 scrolls horizontally, any other value vertically
    public int orientation;
    public int lastPosition;
    public Scroller scroller;
    public Handler handler;
}
