// Stand-in for an SDK's preference-key holder (an SDK internal no registry serves): only the members this code calls.
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class PreferenceKeys {
    /** The string value StringPreferenceSetter writes. */
    public static final Preferences.Key<String> KEY = PreferencesKeys.stringKey("value");
}
