package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.renlano.client.android.app.activities.GammonLoginActivity;
import com.renlano.client.android.app.activities.GammonLoginProgressActivity;
import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.app.activities.ReconnectActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.standin.server.Account;
import com.renlano.standin.server.AuthService;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Connect and log in: the app against the stand-in game server on a free loopback port.
 */
public class LoginJobTest extends JobTest {

    @Test
    public void newUserLogsInAsGuestAndReachesTheLobby() {
        // The launcher on ACTION_MAIN must start the login flow as its first activity.
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertTrue(login.getAction().endsWith("ACTION_LOGIN"));

        // logIn starts the service itself, so this test needs no startService call.
        Intent lobby = logIn(login);
        assertTrue(lobby.getBooleanExtra("isAppLoad", false));
        Account guest = server.auth.findGuest(IConnectionConfiguration.obtain(app).getGuestUid());
        // The client's nick must equal the one the server assigned to the new guest.
        assertEquals(guest.nick, app.getClientState().nick);
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        server.auth.addAccount("alice", "right", "Alice");
        // The service is started before the login screen is built, since the screen needs
        // AppService to bind.
        startService();
        GammonLoginActivity screen = Robolectric.buildActivity(GammonLoginActivity.class,
                new Intent(app.getPackageName() + ".ACTION_SHOW_LOGIN")).setup().get();
        ((TextView) screen.findViewById(R.id.login_editor)).setText("alice");
        ((TextView) screen.findViewById(R.id.login_password_editor)).setText("wrong");
        screen.findViewById(R.id.btn_login).performClick();

        // The login screen starts the progress screen for a result; the intent is copied below so
        // the progress screen gets its own instance.
        Intent login = shadowOf(screen).getNextStartedActivityForResult().intent;
        GammonLoginProgressActivity progress = Robolectric.buildActivity(GammonLoginProgressActivity.class, new Intent(login)).setup().get();
        waitFor(progress::isFinishing);
        // A failed login ends the progress screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(progress).getResultCode());
        // Robolectric does not link activities built separately, so the result is handed back to
        // the login screen by hand.
        shadowOf(screen).receiveResult(login, shadowOf(progress).getResultCode(), shadowOf(progress).getResultIntent());
        // The error label must show the server's exact wrong-password message.
        assertEquals(AuthService.WRONG_PASSWORD_MESSAGE, ((TextView) screen.findViewById(R.id.login_error)).getText().toString());
    }

    @Test
    public void droppedLinkShowsTheReconnectScreenAndConnectsAgain() {
        logIn(new Intent(app.getPackageName() + ".ACTION_LOGIN"));
        // The app is marked as in the foreground before the drop.
        app.setAppInForeground(true);
        // Clears the intents from the login so next only sees what the drop starts.
        shadowOf(app).clearNextStartedActivities();

        server.dropLinks();
        // the link's thread sets the flag, then starts the screen
        Intent reconnect = next("ACTION_RECONNECT");
        assertTrue(app.isReconnect);
        ReconnectActivity screen = Robolectric.buildActivity(ReconnectActivity.class, reconnect).setup().get();
        assertFalse(screen.isFinishing());

        // the reconnect task logs in again by session, and the screen closes
        waitFor(() -> !app.isReconnect && server.getLinks().size() == 1);
        waitFor(screen::isFinishing);
        // Exactly one session login shows that the reconnect used the saved session once.
        assertEquals(1, server.auth.sessionLogins);
    }
}
