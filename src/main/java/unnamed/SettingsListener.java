/*
 * Mirrors two stored preferences onto the game table's toggle buttons whenever they change; the
 * button fields must be set before the listener is registered, since the handler uses them
 * directly.
 */
package unnamed;

import android.content.SharedPreferences;

import com.renlano.client.android.app.GammonApplication;
import com.renlano.client.android.views.SizeAdjustingToggleButton;

/**
 * Keeps the table's auto-move and confirm-move toggles in step with the settings, which the game
 * table also follows to tell the server.
 */
public final class SettingsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public GammonApplication application;
    public SizeAdjustingToggleButton autoMoveButton;
    public SizeAdjustingToggleButton confirmMoveButton;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if ("KEY_SETTINGS_AUTO_MOVE".equals(key)) {
            // A missing value reads as on for auto-move and off for confirm-move; keys other than
            // these two are ignored.
            autoMoveButton.setChecked(preferences.getBoolean(key, true));
        } else if ("KEY_SETTINGS_CONFIRM_MOVE".equals(key)) {
            confirmMoveButton.setChecked(preferences.getBoolean(key, false));
        }
    }
}
