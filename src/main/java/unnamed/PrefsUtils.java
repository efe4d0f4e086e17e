/*
 * Static helper that writes one boolean key per call, each through a fresh editor.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsUtils {
    /** Written in the background; readers of the same preferences see the value at once. */
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
