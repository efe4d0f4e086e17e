// Stand-in for the HListView widget (not served by any registry): only the members this code calls.
package it.sephiroth.android.library.widget;

public class HListView {

    public Object setSelectionFromLeft(int value1, int value2) {
        return null;
    }
}
