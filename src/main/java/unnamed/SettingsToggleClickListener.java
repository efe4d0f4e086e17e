/*
 * Writes a toggle's checked state to the preference that SettingsListener watches; the resulting
 * change event then sets the same state back on the button.
 */
package unnamed;

import android.view.View;

/** A tap on the table's auto-move (0) or confirm-move (1) toggle stores its new state. */
public final class SettingsToggleClickListener implements View.OnClickListener {
    public final SettingsListener settings;
    public final int kind;

    public SettingsToggleClickListener(SettingsListener settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 takes the confirm-move branch.
        if (kind == 0) {
            // apply updates the preferences in memory at once and writes them to disk in the
            // background.
            settings.application.prefs.edit().putBoolean("KEY_SETTINGS_AUTO_MOVE", settings.autoMoveButton.isChecked()).apply();
        } else {
            settings.application.prefs.edit().putBoolean("KEY_SETTINGS_CONFIRM_MOVE", settings.confirmMoveButton.isChecked()).apply();
        }
    }
}
