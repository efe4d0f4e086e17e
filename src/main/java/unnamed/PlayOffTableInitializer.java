/*
 * Collects the play-off scene's tagged group views into holders, and holds back the first table
 * task until the fragment's view has been laid out. The constructor walks the scene's view tree
 * and then posts itself on the view. run, called from that post, sets ready and hands any task a
 * caller parked in pendingInit to the game flow manager. Callers such as PlayOffTableStarter check
 * ready first and park the task otherwise. pendingInit is cleared after scheduling, so a parked
 * task is scheduled once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.PlayOffTableFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sets up a play-off table's group views: every view group of the table tagged "Tour" + tour +
 * "Group" + group (e.g. "Tour2Group1") gets a holder of its player views, kept in the layout
 * holder's map under that tag. It is ready once the table is first laid out; an init handed over
 * before then (pendingInit) runs at that point.
 */
public final class PlayOffTableInitializer implements Runnable {
    public final Object fragment;
    /** The fragment's whole view; a result scene shows it and hides its parts. */
    public final View view;
    /** The holders by tag; the same map as the fragment's layout holder. */
    public final HashMap holders;
    public boolean ready;
    public GameFrame pendingInit;

    public PlayOffTableInitializer(PlayOffTableFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
        this.holders = fragment.layoutHolder.groupViews;
        // the table's groups are in the play-off scene, which enters the fragment's view later
        collect(fragment.playOffHolder.view);
        view.post(this);
    }

    private void collect(View view) {
        // Plain views have no children to search, so the walk stops at them.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        Object tag = group.getTag();
        // Any string tag starting with "Tour" counts. A tagged group stops the descent: its direct
        // children become the holder's items, and groups nested inside it are not searched for
        // more tags.
        if (tag instanceof String && ((String) tag).startsWith("Tour")) {
            CareerLevelListHolder holder = new CareerLevelListHolder();
            holder.items = new ArrayList();
            for (int i = 0; i < group.getChildCount(); i++) {
                holder.addItemView(group.getChildAt(i));
            }
            // A repeated tag replaces the earlier holder in the shared map.
            holders.put(tag, holder);
            return;
        }
        // Untagged groups are searched depth first, child by child.
        for (int i = 0; i < group.getChildCount(); i++) {
            collect(group.getChildAt(i));
        }
    }

    @Override
    public final void run() {
        ready = true;
        if (pendingInit != null) {
            ((PlayOffTableFragment) fragment).gameFlowManager.schedule(pendingInit, true, 1);
            pendingInit = null;
        }
    }
}
