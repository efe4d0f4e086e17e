/*
 * Two tests reach the settings screen through openSettings, which clicks the lobby's settings
 * button and opens the activity started for ACTION_SHOW_SETTINGS. The first checks that the sound
 * and vibration toggles write the app's preferences, that the language choice reaches the server
 * account, and that the update check, support mail and logout start the right intents. The second
 * deletes the account, then logs in again to find it inactive and restores it from the inactive
 * screen.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.renlano.client.android.app.activities.AccountInactiveActivity;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.GammonLoginActivity;
import com.renlano.client.android.app.activities.GammonLoginProgressActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.standin.server.Account;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConfirmDialog;

/**
 * Settings and help: from the lobby's settings button, against the stand-in server.
 */
public class SettingsJobTest extends JobTest {

    private Activity openSettings(GammonLobbyActivity lobby) throws Exception {
        lobby.findViewById(R.id.settings).performClick();
        return open(next("ACTION_SHOW_SETTINGS"));
    }

    @Test
    public void settingsTheGameReadsLanguageUpdateCheckSupportMailAndLogout() throws Exception {
        // Set before the settings open so the update check finds a version newer than the app's.
        server.updates.latestVersion = "1.1";
        Activity settings = openSettings(openLobby());
        CheckBox sound = settings.findViewById(R.id.btnSound);
        CheckBox vibrate = settings.findViewById(R.id.btnVibrateOnMove);
        // Both toggles start checked, so one click each turns them off.
        assertTrue(sound.isChecked() && vibrate.isChecked());
        sound.performClick();
        vibrate.performClick();
        // what the game's sounds and its vibration on the user's turn read
        assertFalse(app.prefs.getBoolean("settings_sound_enabled", true));
        assertFalse(app.prefs.getBoolean("key_settings_vibrate_on_move", true));

        // the language chosen is the user's at the server too
        ((Spinner) settings.findViewById(R.id.language_selector)).setSelection(0);
        // Position 0 of the selector is the locale the server then holds for the account as "ru".
        waitFor(() -> "ru".equals(guest().locale));

        // the server knows a newer version than the app's (1.0): its page opens
        settings.findViewById(R.id.btnCheckForUpdates).performClick();
        // The page opened is the update url the server reports.
        assertEquals(server.updates.url, next(Intent.ACTION_VIEW).getDataString());

        // the support address opens a mail to support
        TextView support = settings.findViewById(R.id.btnSupport);
        ((Spanned) support.getText()).getSpans(0, support.length(), ClickableSpan.class)[0].onClick(support);
        // The support link starts a chooser; the mail intent is the one wrapped in its
        // EXTRA_INTENT.
        Intent mail = next(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + app.getString(R.string.app_support_email), mail.getDataString());

        // In this confirm dialog the negative button is the one that carries out the logout.
        settings.findViewById(R.id.btn_logout).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).negativeButton.performClick();
        Intent login = next("ACTION_SHOW_LOGIN");
        // The login intent is resolved through the package manager to the activity that handles
        // it.
        assertEquals(GammonLoginActivity.class.getName(), app.getPackageManager().resolveActivity(login, 0).activityInfo.name);
        // Logging out clears the app's client state.
        assertEquals(null, app.clientState);
    }

    @Test
    public void aDeletedAccountIsInactiveUntilRestored() throws Exception {
        Activity settings = openSettings(openLobby());
        // The server's Account object is kept so its inactive flag can be read after the client
        // logs out.
        Account guest = guest();
        settings.findViewById(R.id.btnDeleteAccount).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        next("ACTION_SHOW_LOGIN");
        // Confirming the deletion marks the account inactive on the server and sends the client to
        // login.
        assertTrue(guest.inactive);

        // the guest comes back: the server says the account is inactive, and the screen restores it
        Robolectric.buildActivity(GammonLoginProgressActivity.class, new Intent(app.getPackageName() + ".ACTION_LOGIN")).setup();
        AccountInactiveActivity inactive = (AccountInactiveActivity) open(next("ACTION_SHOW_ACCOUNT_INACTIVE_DIALOG"));
        inactive.findViewById(R.id.btn_restore_account).performClick();
        // The restore button clears the server's inactive flag.
        waitFor(() -> !guest.inactive);
        // logIn follows the login intent; the account is active again, so it ends at the lobby.
        assertTrue(logIn(next("ACTION_LOGIN")).getAction().endsWith("ACTION_SHOW_LOBBY"));
        // The restored login is the same account as before the deletion.
        assertEquals(guest.userId, app.getClientState().userId);
    }
}
