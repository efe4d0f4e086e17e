package unnamed;

import android.widget.ListAdapter;

/**
 * Plain mutable holder for a ListAdapter and a flag, with no logic of its own.
 */
public final class AdapterHolder {
    public ListAdapter adapter;
    public boolean stable;
}
