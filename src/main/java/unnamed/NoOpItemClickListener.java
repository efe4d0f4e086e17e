package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Simple implementation of {@link AdapterView.OnItemClickListener} that ignores clicks.
 */
public final class NoOpItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Clicks on any position are dropped; nothing happens.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
