package unnamed;

import android.widget.ListAdapter;

/**
 * One section of a list made of several adapters: the adapter and whether the section is shown.
 */
public final class AdapterHolder {
    public ListAdapter adapter;
    public boolean visible;
}
