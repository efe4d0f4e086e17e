// Stand-in for the HListView widget (not served by any registry): only the members this code calls.
package it.sephiroth.android.library.widget;

public class AbsHListView {

    public Object J0;

    public Object j0;

    public Object G0;

    public Object g0;

    public void setPressed(boolean flag) {
    }

    public Object l;
}
