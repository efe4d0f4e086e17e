package unnamed;

import android.widget.ListAdapter;

/**
 * A list adapter that an editable list fragment accepts as its own.
 */
public interface EditableListAdapter extends ListAdapter {
}
