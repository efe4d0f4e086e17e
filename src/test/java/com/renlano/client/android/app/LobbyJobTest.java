/*
 * Drives the lobby after a real guest login. It checks that the nick, the balance and the gifts
 * badge match what the server holds. Back asks for confirmation and then quits through
 * LaunchActivity. Each lobby button starts its own screen, and share builds a chooser whose text
 * ends with the store link and a referrer.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.renlano.client.android.app.activities.GammonCashierActivity;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.GammonSendChipsActivity;
import com.renlano.client.android.app.activities.GammonSettingsActivity;
import com.renlano.client.android.app.activities.GammonSimpleGameParametersActivity;
import com.renlano.client.android.app.activities.GammonUserProfileActivity;
import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.app.activities.LeagueInfoActivity;
import com.renlano.client.android.app.activities.MiniGamesActivity;
import com.renlano.client.android.app.activities.PlayersActivity;
import com.renlano.client.android.app.activities.SimpleGameRegistrationProgressActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.standin.server.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConfirmDialog;
import unnamed.GameTableController;
import unnamed.StringUtils;

/**
 * The lobby: after a guest login against the stand-in game server on a free loopback port.
 */
public class LobbyJobTest extends JobTest {

    @Test
    public void lobbyShowsTheNickAndBalanceTheServerHolds() {
        GammonLobbyActivity lobby = openLobby();
        // Looks up the same account as guest() in the base class, written out in full.
        Account guest = server.auth.findGuest(IConnectionConfiguration.obtain(app).getGuestUid());
        TextView nick = lobby.findViewById(R.id.nick);
        TextView chips = lobby.findViewById(R.id.cashChips);
        // The expected text is formatted with the app's own number format, so digit grouping
        // matches the label; contains allows other text around the number.
        String balance = StringUtils.numberFormat.format(guest.balance);
        waitFor(() -> chips.getText().toString().contains(balance));
        assertEquals(guest.nick, nick.getText().toString());

        // a friend sends chips: the gifts badge counts them
        server.money.give(server.auth.addAccount("friend", "secret", "Friend"), guest);
        TextView gifts = lobby.findViewById(R.id.tournaments_count);
        waitFor(() -> "1".equals(gifts.getText().toString()));
    }

    @Test
    public void backAsksToQuitAndConfirmingQuitsThroughTheLauncher() {
        GammonLobbyActivity lobby = openLobby();
        lobby.onBackPressed();
        // The latest dialog shown is the lobby's quit confirmation; the cast fails if back raised
        // anything else.
        ConfirmDialog quit = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        quit.positiveButton.performClick();
        // Confirming starts the launcher with the quit action and finishes the lobby, checked
        // through the resolved class below.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".ACTION_QUIT_APP", next.getAction());
        assertEquals(LaunchActivity.class.getName(), next.resolveActivity(app.getPackageManager()).getClassName());
        assertTrue(lobby.isFinishing());
    }

    @Test
    public void eachButtonStartsTheScreenItsCodeNames() {
        GammonLobbyActivity lobby = openLobby();
        GameTableController games = service.get().getGameService();
        // The button clicks only begin once the game service reports authorized.
        waitFor(() -> games.authorized);
        // Each row holds the view id to click, the action suffix of the screen it must start, and
        // the class that suffix must resolve to.
        Object[][] buttons = {
            {R.id.playNow, "ACTION_SHOW_SIMPLE_GAME_PARAMETERS", GammonSimpleGameParametersActivity.class},
            {R.id.gameFriends, "ACTION_SHOW_FRIENDS", PlayersActivity.class},
            {R.id.settings, "ACTION_SHOW_SETTINGS", GammonSettingsActivity.class},
            {R.id.miniGames, "ACTION_SHOW_MINI_GAMES", MiniGamesActivity.class},
            {R.id.cashierFrame, "ACTION_SHOW_CASHIER", GammonCashierActivity.class},
            {R.id.userInfoFrame, "ACTION_USER_PROFILE", GammonUserProfileActivity.class},
            {R.id.openUserLeague, "ACTION_SHOW_LEAGUE", LeagueInfoActivity.class},
            {R.id.gifts, "ACTION_SHOW_GIFTS", GammonSendChipsActivity.class},
            // the strip's header tile, tournaments: a quick game of gtype 2
            {R.id.contaner_locked_tournaments, "ACTION_SHOW_SIMPLE_GAME_REGISTRATION_PROGRESS", SimpleGameRegistrationProgressActivity.class},
        };
        for (Object[] button : buttons) {
            int id = (Integer) button[0];
            // The tournaments tile has no fixed view in the lobby; it is the adapter's first row,
            // built with getView and clicked directly.
            if (id == R.id.contaner_locked_tournaments) {
                lobby.tournamentsAdapter.getView(0, null, lobby.tournamentsList).performClick();
            } else {
                lobby.findViewById(id).performClick();
            }
            // The leading dot anchors the suffix to the last part of the action. For example,
            // ".ACTION_SHOW_LEAGUE" matches "pkg.ACTION_SHOW_LEAGUE" but not
            // "pkg.X_ACTION_SHOW_LEAGUE"; screens started in between are discarded.
            Intent started = next("." + button[1]);
            assertEquals(((Class<?>) button[2]).getName(), started.resolveActivity(app.getPackageManager()).getClassName());
            if (id == R.id.userInfoFrame) {
                // The profile intent must carry the signed-in user's id; the default of 0 makes a
                // missing extra fail for any nonzero id.
                assertEquals(app.getClientState().userId, started.getLongExtra("userId", 0));
            }
        }

        // share: the dialog's button opens the share sheet with the store link, the lobby's referrer and the user
        lobby.findViewById(R.id.share).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The chooser wraps the real send intent in EXTRA_INTENT; its text is what the user would
        // share.
        Intent send = next(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        // The referrer is percent-encoded and ends with the client's user id, so the assertion
        // fails if the id or the encoding changes.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getPackageName()
                + "&referrer=utm_source%3Dshare%26utm_medium%3Dlobby%26uid%3D" + app.getClientState().userId));
    }
}
