// Stand-in for a Firebase component internal (not served by any registry): only the members this code calls.
package unnamed;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

public class PreferenceStore {
    /** The preferences as of the last edit, or null before one. */
    public volatile Preferences current;

    public PreferenceStore(Context context, String name) {
    }

    /** An edit (PreferenceWriter) was made: the store keeps the edited preferences. */
    public static void notifyChanged(PreferenceStore store, Preferences preferences) {
        store.current = preferences;
    }
}
