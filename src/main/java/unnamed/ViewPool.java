/*
 * Keeps detached views for reuse inside one container. recycle pulls a view out of whatever parent
 * holds it and adds it to the free list. onAcquired puts a taken view back into the container when
 * it has no parent, makes it visible and raises it above its siblings.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

/**
 * Views kept for reuse. Whoever takes one locks the pool, takes the last free view or makes a new
 * one with the factory, and tells onAcquired which it was.
 */
public final class ViewPool {
    /**
     * A raw list of free views. recycle adds to it while holding the pool's monitor, so a taker
     * that removes from it must synchronize on the same pool object.
     */
    public final ArrayList freeViews = new ArrayList();
    public final Object factory;
    /** Where the views are shown. */
    public final ViewGroup container;

    public ViewPool(Object factory, ViewGroup container) {
        this.factory = factory;
        this.container = container;
    }

    /** The view taken joins the container (a recycled one left it) and is shown on top. */
    public final void onAcquired(Object view, boolean created) {
        View acquired = (View) view;
        // A view that still has a parent is not added again, because addView throws
        // IllegalStateException for a child that already has a parent.
        if (acquired.getParent() == null) {
            container.addView(acquired);
        }
        acquired.setVisibility(View.VISIBLE);
        acquired.bringToFront();
    }

    /** A view done with leaves its parent and waits for the next taker. */
    public final synchronized void recycle(View view) {
        ViewParent parent = view.getParent();
        // Only a ViewGroup parent can remove the view; with any other kind of parent the view
        // stays attached and is still put on the free list.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        freeViews.add(view);
    }
}
