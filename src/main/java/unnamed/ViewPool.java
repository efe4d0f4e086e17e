package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Views kept for reuse. Whoever takes one locks the pool, takes the last free view or makes a new
 * one with the factory, and tells onAcquired which it was.
 */
public final class ViewPool {
    public final ArrayList freeViews = new ArrayList();
    public final Object factory;
    /** Where the views are shown. */
    public final ViewGroup container;

    public ViewPool(Object factory, ViewGroup container) {
        this.factory = factory;
        this.container = container;
    }

    /** A new view joins the container; a reused one is already in it and is shown again. */
    public final void onAcquired(Object view, boolean created) {
        View acquired = (View) view;
        if (created) {
            container.addView(acquired);
        }
        acquired.setVisibility(View.VISIBLE);
        acquired.bringToFront();
    }
}
