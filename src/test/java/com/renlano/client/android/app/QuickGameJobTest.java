package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.renlano.client.android.app.activities.GammonActiveTablesActivity;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.GammonLoginProgressActivity;
import com.renlano.client.android.app.activities.GammonSimpleGameParametersActivity;
import com.renlano.client.android.app.activities.SimpleGameRegistrationProgressActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.gameservice.entities.GammonTable;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.standin.server.Account;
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
import org.robolectric.android.controller.ServiceController;

import unnamed.GameTableController;

/**
 * Jobs 5 and 6, a quick game: after login the player presses "Play now" in the lobby, plays at the
 * stake the parameters screen offers, the registration screen opens the table against the stand-in
 * server's robot with the party running, and giving the game up costs the stake.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickGameJobTest {

    private GameServer server;
    private BaseApplication app;
    private ServiceController<AppService> service;

    @Before
    public void setUp() throws Exception {
        Security.addProvider(new BouncyCastleProvider());
        server = new GameServer();
        server.game.stepDelay = 50;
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
    public void quickGameOpensTheTableAndGivingUpCostsTheStake() throws Exception {
        Activity lobby = open(logIn());
        assertTrue(lobby instanceof GammonLobbyActivity);
        GameTableController games = service.get().getGameService();
        waitFor(() -> games.authorized);
        Account player = server.auth.findGuest(IConnectionConfiguration.obtain(app).getGuestUid());
        long chips = player.balance;

        // "Play now" reads the quick game's parameters and opens the parameters screen for a result
        ((GammonLobbyActivity) lobby).onPlayNowPressed(null);
        Intent choice = next("ACTION_SHOW_SIMPLE_GAME_PARAMETERS");
        Activity parameters = open(choice);
        assertTrue(parameters instanceof GammonSimpleGameParametersActivity);
        parameters.findViewById(R.id.btn_play).performClick();
        shadowOf(lobby).receiveResult(choice, shadowOf(parameters).getResultCode(), shadowOf(parameters).getResultIntent());
        Activity registration = open(next("ACTION_SHOW_SIMPLE_GAME_REGISTRATION_PROGRESS"));
        assertTrue(registration instanceof SimpleGameRegistrationProgressActivity);

        // the registration joins the quick game; the server's table opens on the table screen
        GammonActiveTablesActivity tables = (GammonActiveTablesActivity) open(next("ACTION_OPEN_ACTIVE_TABLE"));
        long tableId = server.game.tables.keySet().iterator().next();
        waitFor(() -> {
            Table table = games.tableManager.getTable(tableId);
            return table != null && table.initialized && table.humanPlaceNumber != -1 && table.partyId != -1
                    && ((GammonTable) table).extraInfo != null && tables.gameFragment != null
                    && ((GammonGameFragment) tables.gameFragment).canLeaveTable();
        });

        // the give-up button
        ((GammonGameFragment) tables.gameFragment).finishLeaveTable();
        waitFor(() -> games.tableManager.getTable(tableId).partyId == -1);
        assertEquals(chips - server.game.tables.get(tableId).stake, player.balance);
    }

    private Intent logIn() {
        app.initialized = true;
        service = Robolectric.buildService(AppService.class, AppService.getServiceIntent(app)).create();
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(AppService.getServiceIntent(app),
                new ComponentName(app, AppService.class), service.get().onBind(null));
        GammonLoginProgressActivity progress = Robolectric.buildActivity(GammonLoginProgressActivity.class,
                new Intent(app.getPackageName() + ".ACTION_LOGIN")).setup().get();
        waitFor(progress::isFinishing);
        assertTrue(app.initialized);
        return next("ACTION_SHOW_LOBBY");
    }

    /** The next screen the app starts with this action, past the dialogs it shows meanwhile. */
    private Intent next(String action) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && String.valueOf(started[0].getAction()).endsWith(action));
        return started[0];
    }

    /** Starts the screen the intent names, as Android would. */
    private Activity open(Intent intent) throws Exception {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), new Intent(intent)).setup().get();
    }

    /** Runs the main looper, its clock going with real time, until the condition holds (the link's threads work meanwhile). */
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
