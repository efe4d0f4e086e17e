package com.renlano.client.android.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.renlano.client.android.app.activities.GammonActiveTablesActivity;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.entities.GammonTable;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.Table;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.GameTableController;
import unnamed.GammonBoardController;

public class GameJobTest extends JobTest {

    GameTableController games;
    GammonActiveTablesActivity tables;
    long tableId;
    HumanMove tapped;

    GammonGameFragment fragment() {
        return (GammonGameFragment) tables.gameFragment;
    }

    GammonTable table() {
        return (GammonTable) games.tableManager.getTable(tableId);
    }

    void openTable() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        ActivityController<PendingDialogActivity> welcome = Robolectric.buildActivity(PendingDialogActivity.class,
                next(PendingDialogActivity.class.getName())).setup();
        welcome.get().dialogFragment.dismiss();
        waitFor(welcome.get()::isFinishing);
        welcome.pause().stop().destroy();
        games = service.get().getGameService();
        waitFor(() -> games.authorized);
        lobby.onPlayNowPressed(null);
        Intent choice = next("ACTION_SHOW_SIMPLE_GAME_PARAMETERS");
        Activity parameters = open(choice);
        parameters.findViewById(R.id.btn_play).performClick();
        shadowOf(lobby).receiveResult(choice, shadowOf(parameters).getResultCode(), shadowOf(parameters).getResultIntent());
        open(next("ACTION_SHOW_SIMPLE_GAME_REGISTRATION_PROGRESS"));
        tables = (GammonActiveTablesActivity) open(next("ACTION_OPEN_ACTIVE_TABLE"));
        tableId = server.game.tables.keySet().iterator().next();
        waitFor(() -> {
            Table table = games.tableManager.getTable(tableId);
            return table != null && table.initialized && table.partyId != -1 && tables.gameFragment != null
                    && fragment().canLeaveTable();
        });
    }

    /** Taps the first checker the move lets the player pick up: it goes to the target the table proposes. */
    boolean tapChecker() {
        GammonBoardController board = fragment().restorer.boardController;
        HumanMove move = (HumanMove) board.humanMoveController.humanMove;
        if (move == tapped || move == null || move.fromPoint != 1 || move.toPoint != 1 || move.fromFlags == null) {
            return false;
        }
        for (int cell = 0; cell < move.fromFlags.length; cell++) {
            if (move.fromFlags[cell]) {
                tapped = move;
                long now = SystemClock.uptimeMillis();
                board.getCellLayout(cell).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
                board.getCellLayout(cell).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
                return true;
            }
        }
        return false;
    }

    /** Presses the first of the panel's buttons that shows one of the texts; false when none does. */
    boolean press(String... texts) {
        android.view.ViewGroup panel = fragment().actionHelper.panelView;
        for (String text : texts) {
            for (int i = 0; i < panel.getChildCount(); i++) {
                android.widget.Button button = (android.widget.Button) panel.getChildAt(i);
                if (button.getVisibility() == android.view.View.VISIBLE && text.contentEquals(button.getText())) {
                    System.out.println("PRESS " + text);
                    button.performClick();
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        openTable();
        com.renlano.standin.server.ServerTable st = server.game.tables.get(tableId);
        long end = System.currentTimeMillis() + 120000;
        boolean[] doubled = {false};
        while (st.game != null && System.currentTimeMillis() < end) {
            waitFor(() -> st.game == null || (!doubled[0] && (doubled[0] = press("Double"))) || press("Take", "Roll") || tapChecker());
        }
        System.out.println("GAME OVER? " + st.lastResults.size() + " cube " + st.cube);
        ActivityController<PendingDialogActivity> results = Robolectric.buildActivity(PendingDialogActivity.class,
                next(PendingDialogActivity.class.getName())).setup();
        System.out.println("DIALOG " + results.get().dialogFragment + " " + results.get().dialogFragment.getDialog().isShowing());
        results.get().dialogFragment.dismiss();
        waitFor(results.get()::isFinishing);
        results.pause().stop().destroy();
        fragment().handleBackPressed();
        Intent close = next("ACTION_CLOSE_GAMEPLAY");
        System.out.println("CLOSE " + close);
        tables.onNewIntent(close);
        System.out.println("FINISHING " + tables.isFinishing() + " tables " + server.game.tables.keySet());
    }
}
