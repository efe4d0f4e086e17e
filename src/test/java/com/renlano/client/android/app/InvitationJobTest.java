/*
 * Exercises game invitations between the app and an OtherPlayer on the test server, which sends
 * game-service messages and picks the replies it needs by predicate. Each test waits for the app's
 * game service to be authorized, then has one side invite and the other answer. It follows the
 * ACTION_OPEN_ACTIVE_TABLE intent and checks the table both among the server's tables and in the
 * app's table manager. The app's answers go through PendingDialogActivity screens, which answer
 * walks past until the wanted dialog class appears.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.renlano.client.android.app.activities.GammonPlayWithFriendActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.PendingInvitationToPairGameDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.GammonPendingInvitationDialogFragment;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.standin.server.ServerTable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.ConfirmDialog;
import unnamed.CreateTableRequest;
import unnamed.GameServiceMessage;
import unnamed.GameTableController;
import unnamed.MetricsMessage;
import unnamed.PairGameOperation;
import unnamed.PairInvitationOperationRequest;
import unnamed.ResultCode;
import unnamed.TicketQuery;
import unnamed.TableListEventType;

/**
 * Job 9, playing with a friend: a pair-game invitation from another player shows as a dialog, declining tells the
 * inviter and accepting seats both at a new table; the user's own invitation from a player's profile reaches the
 * other player, whose acceptance opens the table in the app. An invitation to another player's table shows too, and
 * accepting it opens the table.
 */
public class InvitationJobTest extends JobTest {

    @Test
    public void anInvitationShowsAndIsDeclinedOrAcceptedForAGameAtOneTable() throws Exception {
        openLobby();
        GameTableController games = service.get().getGameService();
        // Invitations are sent only after the app's game service reports authorized.
        waitFor(() -> games.authorized);
        OtherPlayer other = new OtherPlayer(server, "other-device");

        invite(other, guest().userId);
        answer(PendingInvitationToPairGameDialogFragment.class, false);
        // The decline reaches the inviter as a table event of kind COUPLE_GAME_INVITATION_DECLINE,
        // so a second invitation is needed for the accepting path.
        assertEquals(TableListEventType.COUPLE_GAME_INVITATION_DECLINE, other.next(m -> m.hasTableEvent).tableEvent.kind);

        invite(other, guest().userId);
        answer(PendingInvitationToPairGameDialogFragment.class, true);
        assertEquals(TableListEventType.COUPLE_GAME_INVITATION_CONFIRMED, other.next(m -> m.hasTableEvent).tableEvent.kind);
        open(next("ACTION_OPEN_ACTIVE_TABLE"));
        // With a single table on the server, its first value is the new one. The inviter holds
        // seat 0 and the guest seat 1, which the app reports as humanPlaceNumber 2: the seat index
        // plus one, as the next test's seat 0 and number 1 also show.
        ServerTable table = server.game.tables.values().iterator().next();
        // Places are checked only once the app's manager knows the table and its partyId is no
        // longer -1.
        waitFor(() -> games.tableManager.getTable(table.tableId) != null && games.tableManager.getTable(table.tableId).partyId != -1);
        assertEquals(other.userId, table.seats[0].userId);
        assertEquals(guest(), table.seats[1].account);
        assertEquals(2, games.tableManager.getTable(table.tableId).humanPlaceNumber);
    }

    @Test
    public void theUsersInvitationFromAProfileReachesTheFriendWhoseAcceptanceOpensTheTable() throws Exception {
        openLobby();
        GameTableController games = service.get().getGameService();
        waitFor(() -> games.authorized);
        OtherPlayer other = new OtherPlayer(server, "other-device");

        Intent profile = new Intent(app.getPackageName() + ".ACTION_USER_PROFILE").putExtra("userId", other.userId);
        Activity profileScreen = open(profile);
        UserProfileInfoFragment info = null;
        // The profile screen's fragments are scanned, and the last UserProfileInfoFragment found
        // is kept. It is copied into the effectively final shown so the lambda below may read it.
        for (Fragment fragment : profileScreen.getFragmentManager().getFragments()) {
            if (fragment instanceof UserProfileInfoFragment) {
                info = (UserProfileInfoFragment) fragment;
            }
        }
        UserProfileInfoFragment shown = info;
        waitFor(() -> shown.appService != null);
        // onClick is called directly with the invite button. The invite screen it opens must carry
        // game parameters before the invitation is sent.
        shown.onClick(shown.getView().findViewById(R.id.btnInviteToPlay));
        GammonPlayWithFriendActivity invite = (GammonPlayWithFriendActivity) open(next(GammonPlayWithFriendActivity.class.getName()));
        assertNotNull(invite.gameParams.parameters);
        invite.findViewById(R.id.btnSendInvite).performClick();
        waitFor(invite::isFinishing);

        // The invitation reaches the other player as COUPLE_GAME_INVITATION_CREATED with the
        // guest's nick. Its invitationId is echoed back in an ACCEPT operation request.
        GameServiceMessage created = other.next(m -> m.hasTableEvent);
        assertEquals(TableListEventType.COUPLE_GAME_INVITATION_CREATED, created.tableEvent.kind);
        assertEquals(guest().nick, created.tableEvent.nick);
        GameServiceMessage accept = new GameServiceMessage();
        accept.hasPairGameInvitationOperationRequest = true;
        accept.pairGameInvitationOperationRequest = new PairInvitationOperationRequest(0);
        accept.pairGameInvitationOperationRequest.hasInvitationId = true;
        accept.pairGameInvitationOperationRequest.invitationId = created.tableEvent.invitationId;
        accept.pairGameInvitationOperationRequest.hasOperation = true;
        accept.pairGameInvitationOperationRequest.operation = PairGameOperation.ACCEPT;
        other.game(accept);
        open(next("ACTION_OPEN_ACTIVE_TABLE"));
        ServerTable table = server.game.tables.values().iterator().next();
        waitFor(() -> games.tableManager.getTable(table.tableId) != null && games.tableManager.getTable(table.tableId).partyId != -1);
        // Here the guest invited and sits in seat 0, so humanPlaceNumber is 1, with the other
        // player in seat 1.
        assertEquals(1, games.tableManager.getTable(table.tableId).humanPlaceNumber);
        assertEquals(other.userId, table.seats[1].userId);
    }

    @Test
    public void anInvitationToATableShowsAndAcceptingItOpensTheTable() throws Exception {
        openLobby();
        GameTableController games = service.get().getGameService();
        waitFor(() -> games.authorized);
        OtherPlayer other = new OtherPlayer(server, "other-device");
        // The other player makes a table with a password, comes up to it as a spectator, then
        // invites the guest by the table id and the guest's userId. The invitation response must
        // be OK.
        CashTablesJobTest.makeTable(other, 1, 100, "secret");
        long tableId = server.game.tables.keySet().iterator().next();
        GameServiceMessage request = new GameServiceMessage();
        request.hasComeUpSpectatorRequest = true;
        request.comeUpSpectatorRequest = new MetricsMessage();
        request.comeUpSpectatorRequest.hasTableId = true;
        request.comeUpSpectatorRequest.tableId = tableId;
        other.game(request);
        other.next(m -> m.hasComeUpSpectatorResponse);
        request = new GameServiceMessage();
        request.hasInvitationRequest = true;
        request.invitationRequest = new TicketQuery(1);
        request.invitationRequest.hasValue = true;
        request.invitationRequest.value = tableId;
        request.invitationRequest.hasId = true;
        request.invitationRequest.id = guest().userId;
        other.game(request);
        assertEquals(ResultCode.OK, other.next(m -> m.hasInvitationResponse).invitationResponse.result.code);

        // the invited user comes up to the table past its password
        answer(GammonPendingInvitationDialogFragment.class, true);
        open(next("ACTION_OPEN_ACTIVE_TABLE"));
        // The app's table being initialized is the sign that the user has come up to it.
        waitFor(() -> games.tableManager.getTable(tableId) != null && games.tableManager.getTable(tableId).initialized);
    }

    /** The other player invites the user to a pair game. */
    static void invite(OtherPlayer player, long userId) throws InterruptedException {
        // A private-table request naming the guest's userId carries the pair-game invitation. Its
        // response must report ok before the app's side is examined.
        GameServiceMessage request = new GameServiceMessage();
        request.hasCreatePrivateTableRequest = true;
        request.createPrivateTableRequest = new CreateTableRequest(1);
        request.createPrivateTableRequest.hasUserId = true;
        request.createPrivateTableRequest.userId = userId;
        player.game(request);
        assertTrue(player.next(m -> m.hasCreatePrivateTableResponse).createPrivateTableResponse.ok);
    }

    /** The app's queued dialogs are closed until the one of the class shows; it is answered. */
    void answer(Class<?> dialogClass, boolean yes) {
        // Each round takes the next PendingDialogActivity intent, builds it, and waits until its
        // dialog exists. Dialogs of other classes are dismissed; the wanted one is answered with
        // its positive or negative button. Every host is waited out and torn down before the next
        // round, and the loop returns after the first dialog of the class.
        while (true) {
            ActivityController<PendingDialogActivity> controller = Robolectric.buildActivity(PendingDialogActivity.class,
                    next(PendingDialogActivity.class.getName())).setup();
            PendingDialogActivity pending = controller.get();
            waitFor(() -> pending.dialogFragment != null && pending.dialogFragment.getDialog() != null);
            boolean wanted = dialogClass.isInstance(pending.dialogFragment);
            if (wanted) {
                ConfirmDialog dialog = (ConfirmDialog) pending.dialogFragment.getDialog();
                (yes ? dialog.positiveButton : dialog.negativeButton).performClick();
            } else {
                pending.dialogFragment.dismiss();
            }
            waitFor(pending::isFinishing);
            controller.pause().stop().destroy();
            if (wanted) {
                return;
            }
        }
    }
}
