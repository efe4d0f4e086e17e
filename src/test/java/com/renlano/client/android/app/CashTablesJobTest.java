/*
 * Tests the cash tables against the test server. Other users, modeled by OtherPlayer, make tables
 * and sit at or leave them by sending game messages directly. Meanwhile the app's list, filters,
 * password dialog, seats and invitations are checked. makeTable and param build a create-table
 * request from typed parameters and wait for the server's answer, so the table exists before the
 * test goes on. answerPassword fills the join dialog.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import antistatic.spinnerwheel.WheelHorizontalView;

import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.app.activities.GammonActiveTablesActivity;
import com.renlano.client.android.app.activities.GammonCreateCashTableActivity;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.activities.GammonPickPlayerToInviteActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.standin.server.ServerTable;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DetailMessage;
import unnamed.GameResultParameter;
import unnamed.CashTablesAdapter;
import unnamed.ConfirmDialog;
import unnamed.GameServiceMessage;
import unnamed.GameTableController;
import unnamed.MetricsMessage;
import unnamed.ParamWrapper;
import unnamed.ParameterBound;
import unnamed.TableListEventType;
import unnamed.VariantMessage;

/**
 * Job 7, the cash tables: the list shows the tables players made, with the filters the server offers and the
 * changes it tells; a table made with a password asks for it.
 */
public class CashTablesJobTest extends JobTest {

    @Test
    public void theListShowsTheTablesOfTheFilterAndTheirChanges() throws Exception {
        openLobby();
        // Tables are made only after the game service is authorized, so the app is connected when
        // the list opens.
        waitFor(() -> service.get().getGameService().authorized);
        OtherPlayer other = new OtherPlayer(server, "other-device");
        makeTable(other, 1, 100, null);
        makeTable(other, 2, 100, null);
        // The table of game type 2 is kept as classic, to tell which table a filter shows.
        long classic = server.game.tables.values().stream().filter(t -> t.gameType == 2).findFirst().get().tableId;

        CashTablesListActivity list = (CashTablesListActivity) open(new Intent(app.getPackageName() + ".ACTION_SHOW_CHIPS_CASH_TABLES"));
        CashTablesListActivity.CashTablesListFragment fragment = list.tablesFragment;
        // the filter's first values: long backgammon for 100 chips; a wheel for the game type and one for the stake
        waitFor(() -> fragment.adapter != null && fragment.adapter.getCount() == 1);
        ViewGroup filters = (ViewGroup) list.findViewById(R.id.filters);
        // The list's filter area holds exactly two wheels, one for the game type and one for the
        // stake.
        assertEquals(2, filters.getChildCount());
        ((WheelHorizontalView) filters.getChildAt(0)).setCurrentItem(1);
        // Moving the game type wheel to item 1 refilters the list. It must then hold one table,
        // the classic one.
        waitFor(() -> fragment.adapter.getCount() == 1 && fragment.adapter.getItemId(0) == classic);
        makeTable(other, 2, 100, null);
        // A matching table made while the list is open appears without reopening it, because the
        // server's list changes reach the adapter.
        waitFor(() -> fragment.adapter.getCount() == 2);

        // the other player sits down at the first table, then leaves it: nobody left, the table goes
        GameServiceMessage sit = new GameServiceMessage();
        // The other player's sit-down names the classic table and seat value 1.
        sit.hasSitDownRequest = true;
        sit.sitDownRequest = new MetricsMessage();
        sit.sitDownRequest.hasTableId = true;
        sit.sitDownRequest.tableId = classic;
        sit.sitDownRequest.hasValue = true;
        sit.sitDownRequest.value = 1;
        other.game(sit);
        // countPlayers counts the seated players in the listed table's proto. It reads 1 once the
        // sit-down has reached the list.
        waitFor(() -> CashTablesAdapter.countPlayers(fragment.tablesAdapter.getItem(0).proto) == 1);
        GameServiceMessage leave = new GameServiceMessage();
        leave.hasLeaveTableRequest = true;
        leave.leaveTableRequest = new ParamWrapper(9);
        leave.leaveTableRequest.hasValue = true;
        // The leave request carries the table id in its value.
        leave.leaveTableRequest.value = classic;
        other.game(leave);
        // With nobody left, the server drops the table. Only the other type-2 table made above
        // stays listed.
        waitFor(() -> fragment.adapter.getCount() == 1 && fragment.adapter.getItemId(0) != classic);
    }

    @Test
    public void aTableMadeWithAPasswordIsListed() throws Exception {
        openLobby();
        waitFor(() -> service.get().getGameService().authorized);
        // The create screen is built directly, not reached through the lobby.
        GammonCreateCashTableActivity create = Robolectric.buildActivity(GammonCreateCashTableActivity.class,
                new Intent(app, GammonCreateCashTableActivity.class)).setup().get();
        // cashTableParams come from the server and are awaited before the form is used.
        waitFor(() -> create.cashTableParams != null);
        ((EditText) create.findViewById(R.id.passwordEditor)).setText("secret");
        // without chips for the stake the server refuses, and the screen stays with its text
        guest().balance = 50;
        // A balance of 50 cannot cover the 100 chip stake, so this first attempt is refused and no
        // table is made.
        create.findViewById(R.id.btnCreateTable).performClick();
        // String.valueOf turns a missing toast into "null", so the wait simply keeps polling. The
        // error text formatted with an empty argument gives the prefix matched, whatever reason
        // the server adds.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(app.getString(R.string.create_cash_table_err, "")));
        assertTrue(server.game.tables.isEmpty());
        // With the balance restored, the same screen, with its password still typed, is submitted
        // again.
        guest().balance = 10000;
        create.findViewById(R.id.btnCreateTable).performClick();
        waitFor(create::isFinishing);
        assertEquals(app.getString(R.string.create_cash_table_success), ShadowToast.getTextOfLatestToast());
        ServerTable table = server.game.tables.values().iterator().next();
        assertEquals("secret", table.password);
        // The server records the guest as the owner of the table the app created.
        assertEquals(guest(), table.owner);

        CashTablesListActivity list = (CashTablesListActivity) open(new Intent(app.getPackageName() + ".ACTION_SHOW_CHIPS_CASH_TABLES"));
        waitFor(() -> list.tablesFragment.adapter != null && list.tablesFragment.adapter.getCount() == 1);
    }

    @Test
    public void joiningATableAsksForItsPasswordThenTheUserSitsDownAndPlays() throws Exception {
        openLobby();
        GameTableController games = service.get().getGameService();
        waitFor(() -> games.authorized);
        OtherPlayer other = new OtherPlayer(server, "other-device");
        makeTable(other, 1, 100, "secret");
        // The only table on the server is the one just made; its id is what the list's click
        // passes.
        long tableId = server.game.tables.keySet().iterator().next();
        CashTablesListActivity list = (CashTablesListActivity) open(new Intent(app.getPackageName() + ".ACTION_SHOW_CHIPS_CASH_TABLES"));
        CashTablesListActivity.CashTablesListFragment fragment = list.tablesFragment;
        waitFor(() -> fragment.adapter != null && fragment.adapter.getCount() == 1);

        // a wrong password is refused with the server's text
        fragment.listView.performItemClick(null, 0, tableId);
        // The item click passes no view, only position 0 and the table id. The password dialog it
        // raises is answered next.
        answerPassword("wrong");
        // The refusal toast is the server's text shown unchanged.
        waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        fragment.listView.performItemClick(null, 0, tableId);
        answerPassword("secret");
        GammonActiveTablesActivity tables = (GammonActiveTablesActivity) open(next("ACTION_OPEN_ACTIVE_TABLE"));
        // The table must be in the client's table manager and initialized before its seats are
        // used.
        waitFor(() -> tables.gameFragment != null && games.tableManager.getTable(tableId) != null
                && games.tableManager.getTable(tableId).initialized);

        // the user takes the first seat, the other player the second: the party starts
        ((GammonGameFragment) tables.gameFragment).getBaseSeat(1).actionView.performClick();
        // humanPlaceNumber 1 means the user now holds the first seat.
        waitFor(() -> games.tableManager.getTable(tableId).humanPlaceNumber == 1);
        GameServiceMessage sit = new GameServiceMessage();
        // The other player first comes up as a spectator of the table, then sits in seat 2.
        sit.hasComeUpSpectatorRequest = true;
        sit.comeUpSpectatorRequest = new MetricsMessage();
        sit.comeUpSpectatorRequest.hasTableId = true;
        sit.comeUpSpectatorRequest.tableId = tableId;
        other.game(sit);
        sit = new GameServiceMessage();
        sit.hasSitDownRequest = true;
        sit.sitDownRequest = new MetricsMessage();
        sit.sitDownRequest.hasTableId = true;
        sit.sitDownRequest.tableId = tableId;
        sit.sitDownRequest.hasValue = true;
        sit.sitDownRequest.value = 2;
        other.game(sit);
        // partyId stays -1 until a party starts. Once both seats are filled it changes.
        waitFor(() -> games.tableManager.getTable(tableId).partyId != -1);
        Table table = games.tableManager.getTable(tableId);
        assertEquals(other.userId, table.getPlace(2).userId);
    }

    @Test
    public void aPlayerPickedFromTheTableIsInvitedToIt() throws Exception {
        openLobby();
        GameTableController games = service.get().getGameService();
        waitFor(() -> games.authorized);
        OtherPlayer other = new OtherPlayer(server, "other-device");
        makeTable(other, 1, 100, null);
        long tableId = server.game.tables.keySet().iterator().next();
        // The friend is a second, separate user whose messages the test can read.
        OtherPlayer friend = new OtherPlayer(server, "friend-device");
        CashTablesListActivity list = (CashTablesListActivity) open(new Intent(app.getPackageName() + ".ACTION_SHOW_CHIPS_CASH_TABLES"));
        waitFor(() -> list.tablesFragment.adapter != null && list.tablesFragment.adapter.getCount() == 1);
        // This table has no password, so the click goes straight to the active table.
        list.tablesFragment.listView.performItemClick(null, 0, tableId);
        GammonActiveTablesActivity tables = (GammonActiveTablesActivity) open(next("ACTION_OPEN_ACTIVE_TABLE"));
        waitFor(() -> tables.gameFragment != null && tables.gameFragment.getView() != null);

        tables.gameFragment.getView().findViewById(R.id.inviteToTable).performClick();
        Intent pick = next("ACTION_INVITE_TO_TABLE");
        GammonPickPlayerToInviteActivity picker = (GammonPickPlayerToInviteActivity) open(pick);
        // onPlayerPicked sets the picker's result. It is then handed to the tables screen with
        // receiveResult, as if the picker had returned.
        picker.onPlayerPicked(friend.userId, "Friend");
        shadowOf(tables).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The friend's next message matching an invitation event is awaited; it must name this
        // table and the guest as inviter.
        GameServiceMessage invitation = friend.next(m -> m.hasTableEvent && m.tableEvent.kind == TableListEventType.INVITATION_REQUEST);
        assertEquals(tableId, invitation.tableEvent.tableId);
        assertEquals(guest().userId, invitation.tableEvent.inviterUserId);
        // the inviter's call (on the app's background executor) gets the server's answer: no refusal shows
        ThreadPoolExecutor background = ReflectionHelpers.getField(app, "executor");
        // No active task and an empty queue mean the invite call has returned. A refusal toast
        // would show by this point, so the null check is meaningful.
        waitFor(() -> background.getActiveCount() == 0 && background.getQueue().isEmpty());
        assertNull(ShadowToast.getLatestToast());
    }

    /** The password dialog the join shows: the password typed, then OK. */
    void answerPassword(String password) {
        // Waits until the latest dialog is a showing ConfirmDialog that has a password field, then
        // types the password and presses its positive button.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.passwordEditor) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.passwordEditor)).setText(password);
        ((ConfirmDialog) dialog).positiveButton.performClick();
    }

    /**
     * Sends a create-table request with gtype and stake, plus password when given, as the given
     * player. It returns only after that player receives a create-table response.
     */
    static void makeTable(OtherPlayer player, long gameType, long stake, String password) throws InterruptedException {
        GameServiceMessage request = new GameServiceMessage();
        request.hasCreateTableRequest = true;
        request.createTableRequest = new VariantMessage(0);
        request.createTableRequest.hasMessage = true;
        request.createTableRequest.message = new DetailMessage();
        request.createTableRequest.message.params.add(param("gtype", gameType, null));
        request.createTableRequest.message.params.add(param("stake", stake, null));
        if (password != null) {
            request.createTableRequest.message.params.add(param("password", 0, password));
        }
        player.game(request);
        player.next(m -> m.hasCreateTableResponse);
    }

    /**
     * Builds one typed parameter. With text it is STRING carrying stringValue and hasValue false;
     * otherwise it is INT carrying value. For example, param("stake", 100, null) gives INT 100
     * with an empty string value.
     */
    static GameResultParameter param(String name, long value, String text) {
        GameResultParameter param = new GameResultParameter();
        param.hasName = true;
        param.name = name;
        param.hasType = true;
        param.type = text != null ? ParameterMessagesContainer.ParamType.STRING : ParameterMessagesContainer.ParamType.INT;
        param.hasValue = true;
        param.value = new ParameterBound();
        param.value.hasValue = text == null;
        param.value.value = value;
        param.value.hasStringValue = text != null;
        // stringValue is never null: an empty string stands in when no text is given.
        param.value.stringValue = text != null ? text : "";
        return param;
    }
}
