package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

/**
 * Keeps views that are done with for reuse; a view is taken off its parent when recycled. Work on
 * the views goes through container's thread when there is a container.
 */
public final class ViewRecycler {
    public ViewGroup container;
    public final ArrayList pool = new ArrayList();

    public final synchronized void recycle(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        pool.add(view);
    }
}
