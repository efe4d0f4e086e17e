/*
 * Plays quick games end to end, from the lobby's "Play now" through the parameters and
 * registration screens to a live table against the server's robot. playNow builds that path once
 * per test and leaves the shared fields set: the lobby, the game service, the table screen, the
 * server table and the player's account. The helpers then read the client table and the board
 * through the game fragment. They find panel buttons by their visible text, feed touches straight
 * into board cells, and loop in playUntil until a server-side condition holds. Every step is
 * polled with waitFor, because the server and the table screen run asynchronously. The tests
 * compare the server's balances and results with what the result dialog and the lobby show.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;

import com.renlano.client.android.app.activities.GammonActiveTablesActivity;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.SimpleGameParametersActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.GammonGameResultsDialogFragment;
import com.renlano.client.android.services.gameservice.entities.GammonTable;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.standin.server.Account;
import com.renlano.standin.server.ServerTable;

import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ByteOps;
import unnamed.ConfirmDialog;
import unnamed.GameTableController;
import unnamed.MessageItem;
import unnamed.StringUtils;
import unnamed.TimerType;

/**
 * Jobs 5 and 6: a new user closes the welcome dialog, presses "Play now" in the lobby, plays at the
 * stake the parameters screen offers, and the registration screen opens the table against the
 * stand-in server's robot. The user plays by touch (the board refuses a touch the rules forbid) and the
 * table's buttons: rolls, doubles, takes or passes the robot's double, confirms moves, chats, gives
 * up or plays to the end, sees the result and leaves for the lobby.
 */
public class QuickGameJobTest extends JobTest {

    GammonLobbyActivity lobby;
    GameTableController games;
    ActivityController<GammonActiveTablesActivity> tablesScreen;
    GammonActiveTablesActivity tables;
    ServerTable table;
    Account player;
    /**
     * This holds the last HumanMove that tapChecker acted on. It is compared by identity, so the
     * same pending move is not tapped twice while the board is still processing the first tap.
     */
    HumanMove tapped;

    void playNow() throws Exception {
        lobby = openLobby();
        // The welcome dialog is queued as a PendingDialogActivity; it is dismissed, and the
        // activity is driven down its lifecycle, so it no longer covers the lobby.
        ActivityController<PendingDialogActivity> welcome = Robolectric.buildActivity(PendingDialogActivity.class,
                next(PendingDialogActivity.class.getName())).setup();
        welcome.get().dialogFragment.dismiss();
        waitFor(welcome.get()::isFinishing);
        welcome.pause().stop().destroy();
        games = service.get().getGameService();
        waitFor(() -> games.authorized);
        player = guest();
        lobby.onPlayNowPressed(null);
        Intent choice = next("ACTION_SHOW_SIMPLE_GAME_PARAMETERS");
        // A parcelled copy is taken before the intent is used, so reopening it later goes through
        // a copy as Android would redeliver it.
        Intent choiceAgain = parcelled(choice);
        SimpleGameParametersActivity parameters = (SimpleGameParametersActivity) open(choice);
        // the stake wheel (100, 500, ...) turned to 500; Android draws it before and after
        AbstractWheel stakes = (AbstractWheel) parameters.parametersAdapter.rows.getChildAt(0);
        // The bitmap only serves as a drawing target for the wheel and is never inspected
        // afterwards.
        Canvas canvas = new Canvas(Bitmap.createBitmap(stakes.getWidth(), stakes.getHeight(), Bitmap.Config.ARGB_8888));
        stakes.draw(canvas);
        // Index 1 on the wheel is the 500 stake that is asserted at the end of playNow.
        stakes.setCurrentItem(1);
        stakes.draw(canvas);
        parameters.findViewById(R.id.btn_play).performClick();
        // the choice is kept: the screen opened again shows it
        SimpleGameParametersActivity again = (SimpleGameParametersActivity) open(choiceAgain);
        assertEquals(1, ((AbstractWheel) again.parametersAdapter.rows.getChildAt(0)).getCurrentItem());
        // The result is parcelled too, so the lobby reads the choice after the same round trip
        // that Android would give it.
        shadowOf(lobby).receiveResult(choice, shadowOf(parameters).getResultCode(), parcelled(shadowOf(parameters).getResultIntent()));
        open(next("ACTION_SHOW_SIMPLE_GAME_REGISTRATION_PROGRESS"));
        tablesScreen = Robolectric.buildActivity(GammonActiveTablesActivity.class, next("ACTION_OPEN_ACTIVE_TABLE")).setup();
        tables = tablesScreen.get();
        // The game's table on the server is taken as the first one in the server's table map.
        table = server.game.tables.values().iterator().next();
        // The table is ready once the fragment exists, the table may be left, and the client has
        // received the table's extra info.
        waitFor(() -> tables.gameFragment != null && fragment().canLeaveTable() && clientTable().extraInfo != null);
        assertEquals(500, table.stake);
        assertEquals(app.getString(R.string.gammon_table_stake, "500"), fragment().subtitleView.getText().toString());
    }

    /** The intent as Android hands it over: written to a parcel and read back. */
    Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The position is rewound to 0 so that the read starts where the write began.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Without the app's class loader, extras holding the app's own Parcelable types could not
        // be unmarshalled.
        copy.setExtrasClassLoader(app.getClassLoader());
        return copy;
    }

    GammonGameFragment fragment() {
        return (GammonGameFragment) tables.gameFragment;
    }

    GammonTable clientTable() {
        // The client table is looked up by the server table's id, which ties the two sides of the
        // same game together.
        return (GammonTable) games.tableManager.getTable(table.tableId);
    }

    /** The action panel's button with that text; null when it shows none. */
    View button(int text) {
        ViewGroup panel = fragment().actionHelper.panelView;
        for (int i = 0; i < panel.getChildCount(); i++) {
            TextView button = (TextView) panel.getChildAt(i);
            // Only visible buttons count, and contentEquals compares the text even when the button
            // holds a CharSequence rather than a String.
            if (button.getVisibility() == View.VISIBLE && app.getString(text).contentEquals(button.getText())) {
                return button;
            }
        }
        return null;
    }

    boolean press(int text) {
        View button = button(text);
        // A missing button short-circuits to false, so callers can try one button label after
        // another.
        return button != null && button.performClick();
    }

    /** Plays until the condition holds: the first of the buttons the panel shows is pressed, else a checker tapped. */
    void playUntil(BooleanSupplier done, int... buttons) {
        // The outer loop re-checks the condition after each step, because one press or tap may not
        // finish the game.
        while (!done.getAsBoolean()) {
            waitFor(() -> {
                // Buttons are tried in the order they were passed, so earlier labels take priority
                // whenever several are shown.
                for (int text : buttons) {
                    if (press(text)) {
                        return true;
                    }
                }
                // The wait only ends when something made progress: a press, the condition holding,
                // or a checker tapped.
                return done.getAsBoolean() || tapChecker();
            });
        }
    }

    HumanMove humanMove() {
        return (HumanMove) fragment().restorer.boardController.humanMoveController.humanMove;
    }

    /** The user may pick up checkers now: the table waits for their first step. */
    boolean mayPick() {
        return humanMove() != null && humanMove().fromPoint == 1 && humanMove().toPoint == 1;
    }

    /** The user touches a cell of the board; true when the board takes the touch. */
    boolean touch(int cell, int action) {
        long now = SystemClock.uptimeMillis();
        // Each event lands at (5, 5) inside the cell, with the down time and event time both set
        // to now.
        return fragment().restorer.boardController.getCellLayout(cell).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    /** The first cell the user may pick a checker up from. */
    int pickable() {
        int cell = 0;
        // Callers check mayPick first; with no flag set, the scan would run off the end of the
        // array.
        while (!humanMove().fromFlags[cell]) {
            cell++;
        }
        return cell;
    }

    /** Taps the first checker the user may pick up: it goes where the table proposes. */
    boolean tapChecker() {
        // A move that was already tapped, or a table that is not in its picking state, gets no
        // tap.
        if (humanMove() == tapped || !mayPick()) {
            return false;
        }
        tapped = humanMove();
        int cell = pickable();
        touch(cell, MotionEvent.ACTION_DOWN);
        touch(cell, MotionEvent.ACTION_UP);
        return true;
    }

    /**
     * The finger stays on the first checker the user may pick up until the board lights its targets. A slow tap
     * then lifts it: the checker goes where the table proposes. Else the finger taps a lit point the table doesn't
     * propose, if there is one, and the checker goes there. True when it went to such a point.
     */
    boolean holdChecker(boolean slowTap) {
        // First the play goes on, taking doubles and rolling, until the user may pick a checker
        // up.
        playUntil(this::mayPick, R.string.btn_move_take, R.string.btn_move_roll_dices);
        int from = pickable();
        touch(from, MotionEvent.ACTION_DOWN);
        // fromPoint turning to 2 after the down is taken as the board having lit the targets.
        waitFor(() -> humanMove().fromPoint == 2);
        // moveType serves as the cell the table proposes for this checker.
        int proposed = humanMove().moveType;
        int to = proposed;
        // A slow tap skips this loop, so to stays at the proposed cell. Otherwise the last lit
        // cell that is neither from nor proposed wins: with from 12, proposed 8 and cells 3, 5 and
        // 8 lit, to becomes 5.
        for (int cell = 0; cell < 24 && !slowTap; cell++) {
            to = humanMove().toFlags[cell] && cell != from && cell != proposed ? cell : to;
        }
        // dieValue is used as the user's checker colour for ByteOps.countCheckers.
        int mine = clientTable().extraInfo.dieValue;
        int target = to;
        int before = ByteOps.countCheckers(to, mine, clientTable().extraInfo.dice.points);
        if (to != proposed) {
            touch(to, MotionEvent.ACTION_DOWN);
        }
        // For the proposed target, lifting the finger on the starting cell is the slow tap; for
        // any other target, the down and up both happen on that target.
        touch(to == proposed ? from : to, MotionEvent.ACTION_UP);
        // The move counts as done once the target cell holds more of the user's checkers than
        // before.
        waitFor(() -> ByteOps.countCheckers(target, mine, clientTable().extraInfo.dice.points) > before);
        return to != proposed;
    }

    /** The result dialog the game's end queued, shown as Android would. */
    GammonGameResultsDialogFragment results() {
        // The result dialog is queued as a PendingDialogActivity; building it shows the dialog
        // that the game's end prepared.
        PendingDialogActivity shown = Robolectric.buildActivity(PendingDialogActivity.class,
                next(PendingDialogActivity.class.getName())).setup().get();
        assertTrue(shown.dialogFragment.getDialog().isShowing());
        return (GammonGameResultsDialogFragment) shown.dialogFragment;
    }

    @Test
    public void doubledGameGivenUpCostsTwiceTheStake() throws Exception {
        playNow();
        long chips = player.balance;

        // before the user's roll the cube may be offered; the user's move clock runs meanwhile
        playUntil(() -> table.cube == 2, R.string.btn_move_double);
        // The move timer is keyed by TimerType.MOVE's number in the selected seat's timers.
        assertTrue(fragment().getSelectedSeat().timerManager.timers.containsKey(TimerType.MOVE.number));
        // at equal races the robot takes: the game counts 2 and the cube is the robot's (black)
        waitFor(() -> clientTable().extraInfo.cubeOwner == 1);
        waitFor(() -> table.diceRolled);

        // back asks first; giving up loses the cube's value
        fragment().handleBackPressed();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        waitFor(() -> table.game == null);
        // The loss is twice the stake because the cube stands at 2: at a stake of 500, 1000 chips
        // leave the balance.
        assertEquals(chips - 2 * table.stake, player.balance);
        GammonGameResultsDialogFragment results = results();
        assertTrue(results.playerLost && results.giveUp);
    }

    @Test
    public void wholeGameByTouchEndsWithTheResultAndTheLobbyShowsTheNewBalance() throws Exception {
        // a game in which the robot doubles once it leads the race
        server.game.random = new Random(6);
        playNow();
        long chips = player.balance;
        // a slow tap; then the finger held on checkers until one goes to a lit point the table doesn't propose
        holdChecker(true);
        // The loop repeats until a checker goes to a lit point that the table did not propose.
        while (!holdChecker(false)) {
        }
        playUntil(() -> table.cube == 2, R.string.btn_move_take, R.string.btn_move_roll_dices);
        playUntil(() -> table.game == null, R.string.btn_move_take, R.string.btn_move_roll_dices);
        boolean won = "win".equals(table.lastResults.get(0).result);
        long points = table.lastResults.get(0).params.get(0).value.value;
        // The balance moves by the game's points times the stake, signed by the result. A win
        // worth 2 at a stake of 500 adds 1000.
        assertEquals(chips + (won ? 1 : -1) * points * table.stake, player.balance);
        GammonGameResultsDialogFragment results = results();
        assertEquals(won, results.isWinner);
        // The dialog's money change must equal the change actually seen on the server.
        assertEquals(player.balance - chips, results.moneyChange);
        results.dismiss();

        // the phone turned at the finished game's table builds the screen again; it shows the table waiting for an opponent
        Configuration turned = new Configuration(app.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The configuration change destroys and rebuilds the activity, so tables is read again
        // from the controller.
        tables = tablesScreen.configurationChange(turned).get();
        waitFor(() -> tables.gameFragment != null && fragment().tableDialog != null);

        // with no party running, back leaves the table; the gameplay screen closes on the lobby
        fragment().handleBackPressed();
        // Robolectric does not deliver the close intent on its own, so the test hands it to
        // onNewIntent.
        tables.onNewIntent(next("ACTION_CLOSE_GAMEPLAY"));
        assertTrue(tables.isFinishing());
        // Leaving must also remove the table on the server.
        assertTrue(server.game.tables.isEmpty());
        // The lobby formats the balance with StringUtils.numberFormat followed by a space and a
        // suffix, hence the startsWith check.
        waitFor(() -> lobby.cashChipsLabel.getText().toString().startsWith(StringUtils.numberFormat.format(player.balance) + " "));
    }

    @Test
    public void passingTheRobotsDoubleLosesTheStakeAtOnce() throws Exception {
        // the game in which the robot doubles once it leads the race
        server.game.random = new Random(6);
        playNow();
        long chips = player.balance;
        // Take is not among the buttons, so when the robot doubles, the leave-labelled button is
        // pressed instead, and the game ends with reason "double".
        playUntil(() -> table.game == null, R.string.leave_table_prompt_btn_leave, R.string.btn_move_roll_dices);
        assertEquals("double", table.lastResults.get(0).reason);
        // Passing costs the stake only once, with no cube multiplier: at 500 the balance falls by
        // 500.
        assertEquals(chips - table.stake, player.balance);
        GammonGameResultsDialogFragment results = results();
        assertTrue(results.playerLost && !results.isWinner);
        assertEquals(-table.stake, results.moneyChange);
    }

    @Test
    public void settingsTogglesReachTheTableAndAConfirmedMoveEndsTheTurn() throws Exception {
        playNow();
        // Seat 0 is taken as the user's seat, and its params hold the auto-move value as the
        // server sees it.
        ServerTable.Seat seat = table.seats[0];
        // the table has sent its auto-move on coming up, and the server's echo of it has come back
        waitFor(() -> seat.params.containsKey("automove") && clientTable().autoMoveRemote);
        // toggled as a user does, while the table waits for the user's roll or move (not amid the robot's move)
        waitFor(() -> table.mover == 0 && (button(R.string.btn_move_roll_dices) != null || mayPick()));
        fragment().settingsListener.autoMoveButton.performClick();
        fragment().settingsListener.confirmMoveButton.performClick();
        // the server keeps the user's auto-move off and tells the table (which holds the value back during the
        // user's own move until its echo comes), and the settings keep it
        waitFor(() -> clientTable().confirmMove && !clientTable().autoMoveRemote && !app.prefs.getBoolean("KEY_SETTINGS_AUTO_MOVE", true)
                && seat.params.containsKey("automove") && !seat.params.get("automove").value.boolValue);

        // a checker picked up can't go to a point the robot holds: the board refuses the touch there, the checker stays up
        playUntil(this::mayPick, R.string.btn_move_roll_dices);
        // The points array is copied so that later checks can compare against the board as it
        // stood before the touches.
        byte[] points = clientTable().extraInfo.dice.points.clone();
        // The robot's colour is the other one of the two: 1 minus the user's colour.
        int robot = 1 - clientTable().extraInfo.dieValue;
        int from = pickable();
        touch(from, MotionEvent.ACTION_DOWN);
        waitFor(() -> humanMove().fromPoint == 2);
        int held = 0;
        // The scan looks for the first cell holding at least two robot checkers, a point the rules
        // close to the user.
        while (ByteOps.countCheckers(held, robot, points) < 2) {
            held++;
        }
        assertFalse(humanMove().toFlags[held]);
        // The OR tries the up only if the down was refused; either touch being accepted fails the
        // test.
        assertFalse(touch(held, MotionEvent.ACTION_DOWN) || touch(held, MotionEvent.ACTION_UP));
        // The unchanged state and the unchanged points show that the refused touch moved nothing
        // and that the checker is still up.
        assertEquals(2, clientTable().extraInfo.state);
        assertArrayEquals(points, clientTable().extraInfo.dice.points);
        // a touch on the point the table proposes puts it there; the robot's point is as it was
        int to = humanMove().moveType;
        touch(to, MotionEvent.ACTION_DOWN);
        touch(to, MotionEvent.ACTION_UP);
        // The user's colour is 1 minus the robot's, so the proposed cell must gain one of the
        // user's checkers.
        waitFor(() -> ByteOps.countCheckers(to, 1 - robot, clientTable().extraInfo.dice.points) > ByteOps.countCheckers(to, 1 - robot, points));
        assertEquals(points[held], clientTable().extraInfo.dice.points[held]);

        // the user's move waits for Confirm: until then the server's turn stays the user's
        playUntil(() -> button(R.string.btn_move_confirm) != null, R.string.btn_move_roll_dices);
        // Until Confirm is pressed, the server still has the user to move with the dice already
        // rolled.
        assertEquals(0, table.mover);
        assertTrue(table.diceRolled);
        press(R.string.btn_move_confirm);
        // After Confirm, the turn passes to seat 1, and the table's local auto-move flag must be
        // off.
        waitFor(() -> table.mover == 1 && !clientTable().autoMoveLocal);
    }

    @Test
    public void smilesAndPhrasesGoToTheTableChat() throws Exception {
        playNow();
        fragment().smileButton.performClick();
        GridView smiles = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.smilesGrid);
        // The smile at position 2 of the grid is expected to send the body "cool" under the user's
        // nick.
        smiles.performItemClick(null, 2, 2);
        waitFor(() -> fragment().chatAdapter.getCount() == 1);
        MessageItem smile = (MessageItem) fragment().chatAdapter.getItem(0);
        assertEquals("cool", smile.message.body);
        assertEquals(player.nick, smile.message.fromName);

        fragment().phraseButton.performClick();
        GridView phrases = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.phrasesGrid);
        phrases.performItemClick(null, 1, 1);
        waitFor(() -> fragment().chatAdapter.getCount() == 2);
        // The phrase sent is the one at the same position, 1, in the fragment's phrases list.
        assertEquals(fragment().phrases.get(1), ((MessageItem) fragment().chatAdapter.getItem(1)).message.body);
    }
}
