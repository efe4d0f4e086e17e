package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.renlano.client.android.app.activities.GammonLoginProgressActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.entities.GammonTable;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;
import com.renlano.standin.server.Account;
import com.renlano.standin.server.GameServer;

import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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

import unnamed.GameActionsService;
import unnamed.GameResultParameter;
import unnamed.GameTableController;
import unnamed.MoveType;
import unnamed.OperationCallback;
import unnamed.ParameterBound;

/**
 * Jobs 5 and 6, a quick game: after login the player asks for a game at a stake, the table opens
 * against the stand-in server's robot with the party running, and giving the game up costs the
 * stake. Kept in src/test/pending until AppService and the table classes compile.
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
        logIn();
        GameTableController games = service.get().getGameService();
        waitFor(() -> games.authorized);
        GameActionsService binder = (GameActionsService) games.getBinder();
        assertFalse(binder.getQuickGameParameters(1).isEmpty());

        Account player = server.auth.findGuest(IConnectionConfiguration.obtain(app).getGuestUid());
        long chips = player.balance;
        boolean[] found = new boolean[1];
        binder.joinQuickGame(app.getGameModuleId(), stake(500), new OperationCallback() {
            @Override
            public void onResult(IOperationResult result) {
            }

            @Override
            public void onQuickGameResult(boolean tableFound) {
                found[0] = tableFound;
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
        waitFor(() -> found[0] && !server.game.tables.isEmpty());
        long tableId = server.game.tables.keySet().iterator().next();
        waitFor(() -> {
            Table table = games.tableManager.getTable(tableId);
            return table != null && table.initialized && table.humanPlaceNumber == 0 && table.partyId != -1
                    && ((GammonTable) table).extraInfo != null;
        });
        Intent screen;
        while ((screen = shadowOf(app).getNextStartedActivity()) != null && !screen.getAction().endsWith("ACTION_OPEN_ACTIVE_TABLE")) {
        }
        assertTrue(screen != null);

        // the give-up button: place action 3 with the human move GIVE_UP
        Bundle giveUp = new Bundle();
        giveUp.putSerializable("KEY_HUMAN_MOVE", MoveType.GIVE_UP);
        binder.performHumanAction(giveUp, 2, tableId);
        waitFor(() -> games.tableManager.getTable(tableId).partyId == -1);
        assertEquals(chips - 500, player.balance);
    }

    private static List stake(long chips) {
        GameResultParameter stake = new GameResultParameter();
        stake.hasName = true;
        stake.name = "stake";
        stake.hasType = true;
        stake.type = ParameterMessagesContainer.ParamType.INT;
        stake.hasValue = true;
        stake.value = new ParameterBound();
        stake.value.hasValue = true;
        stake.value.value = chips;
        List params = new ArrayList();
        params.add(new IParameter(stake));
        return params;
    }

    private void logIn() {
        app.initialized = true;
        service = Robolectric.buildService(AppService.class, AppService.getServiceIntent(app)).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(AppService.getServiceIntent(app),
                new ComponentName(app, AppService.class), service.get().onBind(null));
        GammonLoginProgressActivity progress = Robolectric.buildActivity(GammonLoginProgressActivity.class,
                new Intent(app.getPackageName() + ".ACTION_LOGIN")).setup().get();
        waitFor(progress::isFinishing);
        assertTrue(app.initialized);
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
