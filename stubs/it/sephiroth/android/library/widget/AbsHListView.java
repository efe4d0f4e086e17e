// Stand-in for the HListView widget (not served by any registry): only the members this code calls.
package it.sephiroth.android.library.widget;

import android.view.VelocityTracker;

public class AbsHListView {

    public int J0;

    public VelocityTracker j0;

    public Object G0;

    public Object g0;

    public void setPressed(boolean flag) {
    }

    public Object l;
}
