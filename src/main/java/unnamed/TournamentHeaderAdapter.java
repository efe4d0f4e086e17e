/*
 * Lets the lobby supply the view of the tournament strip's first item and be told when the strip
 * reloads; getView gets the list adapter, a view to reuse and the parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The first item (type 0) of the lobby's career tournaments strip, supplied by the lobby. */
public interface TournamentHeaderAdapter {
    View getView(TournamentListAdapter adapter, View convertView, ViewGroup parent);

    /** The strip was reloaded. */
    void refresh();
}
