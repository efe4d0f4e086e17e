// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.content.SharedPreferences;

/** Tracking events that could not be sent, kept to be sent again. */
public final class EventCache {
    public final SharedPreferences prefs;

    public EventCache(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
