package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.standin.server.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConfirmDialog;
import unnamed.StringUtils;

/**
 * Issue 4, the lobby: after a guest login against the stand-in game server on a free loopback port.
 */
public class LobbyJobTest extends JobTest {

    @Test
    public void lobbyShowsTheNickAndBalanceTheServerHolds() {
        GammonLobbyActivity lobby = openLobby();
        Account guest = server.auth.findGuest(IConnectionConfiguration.obtain(app).getGuestUid());
        TextView nick = lobby.findViewById(R.id.nick);
        TextView chips = lobby.findViewById(R.id.cashChips);
        String balance = StringUtils.numberFormat.format(guest.balance);
        waitFor(() -> chips.getText().toString().contains(balance));
        assertEquals(guest.nick, nick.getText().toString());
    }

    @Test
    public void backAsksToQuitAndConfirmingQuitsThroughTheLauncher() {
        GammonLobbyActivity lobby = openLobby();
        lobby.onBackPressed();
        ConfirmDialog quit = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        quit.positiveButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".ACTION_QUIT_APP", next.getAction());
        assertEquals(LaunchActivity.class.getName(), next.resolveActivity(app.getPackageManager()).getClassName());
        assertTrue(lobby.isFinishing());
    }
}
