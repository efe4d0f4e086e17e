package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.GammonLoginProgressActivity;
import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.standin.server.Account;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConfirmDialog;
import unnamed.StringUtils;

/**
 * Issue 4, the lobby: after a guest login against the stand-in game server on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class LobbyJobTest {

    private GameServer server;
    private BaseApplication app;
    private ServiceController<AppService> service;

    @Before
    public void setUp() throws Exception {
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

    /** A new guest logs in; the lobby opens on the intent the login progress screen started. */
    private GammonLobbyActivity openLobby() {
        app.initialized = true;
        service = Robolectric.buildService(AppService.class, AppService.getServiceIntent(app)).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(AppService.getServiceIntent(app),
                new ComponentName(app, AppService.class), service.get().onBind(null));
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        GammonLoginProgressActivity progress = Robolectric.buildActivity(GammonLoginProgressActivity.class,
                new Intent(app.getPackageName() + ".ACTION_LOGIN")).setup().get();
        waitFor(progress::isFinishing);
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null && !next.getAction().endsWith("ACTION_SHOW_LOBBY")) {
        }
        assertNotNull(next);
        return Robolectric.buildActivity(GammonLobbyActivity.class, next).setup().get();
    }

    /** Runs the main looper until the condition holds (the link's threads work meanwhile). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        do {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (!condition.getAsBoolean());
    }
}
