package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renlano.client.android.app.activities.GammonLoginActivity;
import com.renlano.client.android.app.activities.GammonLoginProgressActivity;
import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.app.activities.ReconnectActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.standin.server.Account;
import com.renlano.standin.server.AuthService;
import com.renlano.standin.server.GameServer;

import java.security.Security;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * Issue 3, connect and log in: the app against the stand-in game server on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private GameServer server;
    private BaseApplication app;
    private ServiceController<AppService> service;

    @Before
    public void setUp() throws Exception {
        // the host reads the BKS trust store (R.raw.trusted) through BouncyCastle
        Security.addProvider(new BouncyCastleProvider());
        server = new GameServer();
        server.start(0);
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        IConnectionConfiguration.obtain(app).setServers(Collections.singletonList("cso://127.0.0.1:" + server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void newUserLogsInAsGuestAndReachesTheLobby() {
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertTrue(login.getAction().endsWith("ACTION_LOGIN"));

        Intent lobby = logIn(login);
        assertTrue(lobby.getBooleanExtra("isAppLoad", false));
        Account guest = server.auth.findGuest(IConnectionConfiguration.obtain(app).getGuestUid());
        assertEquals(guest.nick, app.getClientState().nick);
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        server.auth.addAccount("alice", "right", "Alice");
        startService();
        GammonLoginActivity screen = Robolectric.buildActivity(GammonLoginActivity.class,
                new Intent(app.getPackageName() + ".ACTION_SHOW_LOGIN")).setup().get();
        ((TextView) screen.findViewById(R.id.login_editor)).setText("alice");
        ((TextView) screen.findViewById(R.id.login_password_editor)).setText("wrong");
        screen.findViewById(R.id.btn_login).performClick();

        Intent login = shadowOf(screen).getNextStartedActivityForResult().intent;
        GammonLoginProgressActivity progress = startLoginProgress(new Intent(login)).get();
        waitFor(progress::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(progress).getResultCode());
        shadowOf(screen).receiveResult(login, shadowOf(progress).getResultCode(), shadowOf(progress).getResultIntent());
        assertEquals(AuthService.WRONG_PASSWORD_MESSAGE, ((TextView) screen.findViewById(R.id.login_error)).getText().toString());
    }

    @Test
    public void droppedLinkShowsTheReconnectScreenAndConnectsAgain() {
        logIn(new Intent(app.getPackageName() + ".ACTION_LOGIN"));
        app.setAppInForeground(true);
        shadowOf(app).clearNextStartedActivities();

        server.dropLinks();
        waitFor(() -> app.isReconnect);
        Intent reconnect = shadowOf(app).getNextStartedActivity();
        assertTrue(reconnect.getAction().endsWith("ACTION_RECONNECT"));
        ReconnectActivity screen = Robolectric.buildActivity(ReconnectActivity.class, reconnect).setup().get();
        assertFalse(screen.isFinishing());

        // the reconnect task logs in again by session, and the screen closes
        waitFor(() -> !app.isReconnect && server.getLinks().size() == 1);
        waitFor(screen::isFinishing);
        assertEquals(1, server.auth.sessionLogins);
    }

    /** Runs the login progress screen on this intent; the lobby intent it opened once done. */
    private Intent logIn(Intent login) {
        GammonLoginProgressActivity progress = startLoginProgress(login).get();
        waitFor(progress::isFinishing);
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null && !next.getAction().endsWith("ACTION_SHOW_LOBBY")) {
        }
        assertNotNull(next);
        return next;
    }

    private ActivityController<GammonLoginProgressActivity> startLoginProgress(Intent login) {
        startService();
        return Robolectric.buildActivity(GammonLoginProgressActivity.class, login).setup();
    }

    /** Creates and binds AppService as Android would, once the launcher has marked the app initialized. */
    private void startService() {
        if (service == null) {
            app.initialized = true;
            service = Robolectric.buildService(AppService.class, AppService.getServiceIntent(app)).create();
            shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(AppService.getServiceIntent(app),
                    new ComponentName(app, AppService.class), service.get().onBind(null));
        }
    }

    /** Runs the main looper until the condition holds (the link's threads work meanwhile). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
