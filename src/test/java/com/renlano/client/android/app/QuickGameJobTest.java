package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renlano.client.android.app.activities.GammonActiveTablesActivity;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.GammonSimpleGameParametersActivity;
import com.renlano.client.android.app.activities.SimpleGameRegistrationProgressActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.entities.GammonTable;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.standin.server.Account;

import org.junit.Test;

import unnamed.GameTableController;

/**
 * Jobs 5 and 6, a quick game: after login the player presses "Play now" in the lobby, plays at the
 * stake the parameters screen offers, the registration screen opens the table against the stand-in
 * server's robot with the party running, and giving the game up costs the stake.
 */
public class QuickGameJobTest extends JobTest {

    @Test
    public void quickGameOpensTheTableAndGivingUpCostsTheStake() throws Exception {
        Activity lobby = open(logIn(new Intent(app.getPackageName() + ".ACTION_LOGIN")));
        assertTrue(lobby instanceof GammonLobbyActivity);
        GameTableController games = service.get().getGameService();
        waitFor(() -> games.authorized);
        Account player = guest();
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
}
