// Stand-in for FCM's queue of pending topic operations kept in shared preferences, renamed by the build (Firebase is not served here): only the fields the dispatcher reads.
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PreferencesQueue {
    public final ArrayDeque<String> entries = new ArrayDeque<String>();
    public SharedPreferences prefs;
    /** The preference the joined entries are saved under. */
    public String prefsKey;
    /** Written after every entry. */
    public String separator;
}
