package com.renlano.client.android.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.GammonLoginProgressActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.standin.server.Account;
import com.renlano.standin.server.GameServer;

import java.security.Security;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * What every job test shares: the stand-in game server on a free loopback port, the app pointed at it, AppService
 * created and bound as Android would, a guest login to the lobby, and running the screens the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    /**
     * A new instance for each test; subclasses reach its auth, money, career and game parts to set
     * up and check the server side.
     */
    protected GameServer server;
    protected BaseApplication app;
    /**
     * Stays null until startService runs, so tearDown and startService can both tell whether the
     * service exists.
     */
    protected ServiceController<AppService> service;

    @Before
    public void setUp() throws Exception {
        // the host reads the BKS trust store (R.raw.trusted) through BouncyCastle
        Security.addProvider(new BouncyCastleProvider());
        // The server must start before the app's server list is written, because the port is only
        // known once the server is listening.
        server = new GameServer();
        server.game.stepDelay = 50;
        // Port 0 lets the operating system pick a free port; getPort then reports the one actually
        // bound.
        server.start(0);
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Grants the notification permission up front so the app's notification calls run as they
        // would once the user has allowed them.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        IConnectionConfiguration.obtain(app).setServers(Collections.singletonList("cso://127.0.0.1:" + server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        // The server is stopped before the service, so the app's link sees the server go away
        // while the service is still alive.
        server.stop();
        if (service != null) {
            service.destroy();
        }
    }

    /** Creates and binds AppService as Android would, once the launcher has marked the app initialized. */
    protected void startService() {
        // Guards against a second creation, so logIn, openMiniGames and a test can each call this
        // without building AppService twice.
        if (service == null) {
            // The flag is set before create, so the service starts as it would after the launcher.
            app.initialized = true;
            service = Robolectric.buildService(AppService.class, AppService.getServiceIntent(app)).create();
            // as on Android, unbindService calls no onServiceDisconnected (Robolectric's default does)
            shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
            // From here on, any bindService with this intent gets the binder from this one created
            // service.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(AppService.getServiceIntent(app),
                    new ComponentName(app, AppService.class), service.get().onBind(null));
        }
    }

    /** Runs the login progress screen on this intent; the lobby intent it opened once done. */
    protected Intent logIn(Intent login) {
        startService();
        // setup runs the progress screen through create, start and resume, which begins the login
        // over the link.
        GammonLoginProgressActivity progress = Robolectric.buildActivity(GammonLoginProgressActivity.class, login).setup().get();
        waitFor(progress::isFinishing);
        Intent next;
        // Drains the intents already started and stops at the first whose action ends in
        // ACTION_SHOW_LOBBY, discarding the ones before it; String.valueOf turns a null action
        // into "null" instead of throwing.
        while ((next = shadowOf(app).getNextStartedActivity()) != null && !String.valueOf(next.getAction()).endsWith("ACTION_SHOW_LOBBY")) {
        }
        // Nothing waits here, so the lobby intent must already have been started by the time the
        // progress screen finished.
        assertNotNull(next);
        return next;
    }

    /** A new guest logs in; the lobby opens on the intent the login progress screen started. */
    protected GammonLobbyActivity openLobby() {
        // The lobby is built on the very intent the login started, so it sees the same extras as
        // in the app.
        return Robolectric.buildActivity(GammonLobbyActivity.class,
                logIn(new Intent(app.getPackageName() + ".ACTION_LOGIN"))).setup().get();
    }

    /** The guest account the server made for this app. */
    protected Account guest() {
        // The guest uid is the one the app keeps in its connection configuration, so this is the
        // account the server created for this app's login.
        return server.auth.findGuest(IConnectionConfiguration.obtain(app).getGuestUid());
    }

    /** The next screen the app starts whose action ends so or whose class is so, past the others it starts meanwhile. */
    protected Intent next(String name) {
        // A one-element array lets the lambda keep the intent it polled.
        Intent[] started = new Intent[1];
        // Each poll removes one started intent, so intents that do not match are dropped. Either
        // the action suffix or the exact component class name counts as a match.
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && (String.valueOf(started[0].getAction()).endsWith(name)
                || started[0].getComponent() != null && started[0].getComponent().getClassName().equals(name)));
        return started[0];
    }

    /** Starts the screen the intent names, as Android would. */
    protected Activity open(Intent intent) throws Exception {
        // Resolving is only needed for implicit intents; an explicit component's class name is
        // used as is.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
        // A copy of the intent is passed so the new activity does not share the caller's instance;
        // asSubclass rejects a class that is not an Activity.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), new Intent(intent)).setup().get();
    }

    /** Runs the main looper, its clock going with real time, until the condition holds (the link's threads work meanwhile). */
    protected static void waitFor(BooleanSupplier condition) {
        // Deadline of 20 seconds of wall time for the whole wait.
        long end = System.currentTimeMillis() + 20000;
        // The condition is checked before any idling, so a condition that already holds returns at
        // once without running the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each turn advances the main looper's clock by 20 ms and runs what falls due. The
            // matching 20 ms sleep keeps that clock roughly in step with real time, which the
            // server and link threads follow.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
