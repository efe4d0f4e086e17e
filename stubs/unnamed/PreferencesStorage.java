// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.content.SharedPreferences;

public class PreferencesStorage {
    public PreferencesStorage(SharedPreferences preferences) {
    }
}
