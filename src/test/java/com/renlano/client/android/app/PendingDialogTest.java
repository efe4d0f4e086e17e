package com.renlano.client.android.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.GammonLoginProgressActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.fragments.GammonWelcomeDialog;
import com.renlano.client.android.app.fragments.WelcomeDialog;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.standin.server.GameServer;

import java.security.Security;
import java.time.Duration;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * AppService's dialog queue: a new account's welcome dialog shows through PendingDialogActivity, and once it
 * is closed the next queued dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingDialogTest {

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
    public void welcomeDialogShowsAndTheNextQueuedDialogFollowsIt() throws Exception {
        app.initialized = true;
        service = Robolectric.buildService(AppService.class, AppService.getServiceIntent(app)).create();
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(AppService.getServiceIntent(app),
                new ComponentName(app, AppService.class), service.get().onBind(null));
        GammonLoginProgressActivity progress = Robolectric.buildActivity(GammonLoginProgressActivity.class,
                new Intent(app.getPackageName() + ".ACTION_LOGIN")).setup().get();
        waitFor(progress::isFinishing);
        GammonLobbyActivity lobby = Robolectric.buildActivity(GammonLobbyActivity.class,
                new Intent(next("ACTION_SHOW_LOBBY"))).setup().get();

        ActivityController<PendingDialogActivity> welcome = Robolectric.buildActivity(PendingDialogActivity.class,
                next(PendingDialogActivity.class.getName())).setup();
        assertTrue(welcome.get().dialogFragment instanceof GammonWelcomeDialog);
        welcome.get().dialogFragment.dismiss();
        waitFor(welcome.get()::isFinishing);
        welcome.pause().stop().destroy();
        assertFalse(app.prefs.getBoolean("isNeedShowWelcomeDialog", true));

        // the login screen runs again for the same guest (its session stands) and opens the lobby with isAppLoad: no welcome dialog is queued once more
        GammonLoginProgressActivity again = Robolectric.buildActivity(GammonLoginProgressActivity.class,
                new Intent(app.getPackageName() + ".ACTION_LOGIN")).setup().get();
        waitFor(again::isFinishing);
        Robolectric.buildActivity(GammonLobbyActivity.class, new Intent(next("ACTION_SHOW_LOBBY"))).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(i.toString(), i.getComponent() != null
                    && i.getComponent().getClassName().equals(PendingDialogActivity.class.getName()));
        }

        lobby.appService.showDialog(WelcomeDialog.class.getName(), null, "", "", 1, Long.MAX_VALUE);
        PendingDialogActivity second = Robolectric.buildActivity(PendingDialogActivity.class,
                next(PendingDialogActivity.class.getName())).setup().get();
        assertTrue(second.dialogFragment.getDialog().isShowing());
    }

    /** The next screen the app starts whose action or class ends so. */
    private Intent next(String name) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && (String.valueOf(started[0].getAction()).endsWith(name)
                || started[0].getComponent() != null && started[0].getComponent().getClassName().equals(name)));
        return started[0];
    }

    /** Runs the main looper, its clock going with real time, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
