// Stand-in for spinnerwheel's item adapter (no registry serves the widget): b() is the item count under the name the
// app's build gave it.
package antistatic.spinnerwheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lacks spinnerwheel's getEmptyItem, which supplies views for blank slots.
 */
public interface WheelViewAdapter {
    /** The number of items. */
    int b();

    View getItem(int index, View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
