/*
 * Holds a play-off table's root view and a map from string keys to its group views.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

/** The play-off table's layout: its root and the group views by "Tour" + tour + "Group" + group, e.g. "Tour2Group1". */
public final class LayoutHolder {
    public final View root;
    public final HashMap groupViews = new HashMap();

    public LayoutHolder(View root) {
        this.root = root;
    }
}
