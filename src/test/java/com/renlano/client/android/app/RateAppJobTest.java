/*
 * Two tests drive the rate dialog end to end against the local game server, checking the client
 * side (started intents, the app's rated flag, the current scene) and the server side (profile
 * reviews, stored as userId:stars:text). The helpers turn the app service's queued dialogs into
 * PendingDialogActivity screens: dialog() builds the next one, shown() closes others until the
 * wanted class appears, and close() dismisses, waits and destroys. Each dialog() call consumes the
 * next queued intent, so every dialog queued before the one under test must be closed, in order.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import androidx.transition.Scene;

import com.renlano.client.android.app.activities.GammonActiveTablesActivity;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.PendingInvitationToPairGameDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.RateAppAfterWinDialog;
import com.renlano.client.android.fragments.RateAppDialog;
import com.renlano.standin.server.ServerTable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.ConfirmDialog;
import unnamed.GameServiceMessage;
import unnamed.GameTableController;
import unnamed.ParamWrapper;

/**
 * Rating the app: after a game the user won, the rate dialog comes once the table is left (the
 * service's rate dialog shows as the game's emotion picker); five stars open the store, fewer write to support
 * through the stand-in server's profile service and end on the thank-you scene; the third showing is the last.
 */
public class RateAppJobTest extends JobTest {

    @Test
    public void afterAWonGameTheRateDialogComesAndFiveStarsOpenTheStore() throws Exception {
        openLobby();
        // The new guest's first queued dialog is closed here so later dialog() calls reach the
        // game's dialogs.
        close(dialog());
        GameTableController games = service.get().getGameService();
        // The invitation below is only sent once the game controller's authorized flag is set.
        waitFor(() -> games.authorized);
        // another player's pair game, accepted; the other player leaves it, which gives it up
        OtherPlayer other = new OtherPlayer(server, "other-device");
        InvitationJobTest.invite(other, guest().userId);
        // shown() closes any dialogs queued ahead of the invitation before returning its host.
        ActivityController<PendingDialogActivity> invitation = shown(PendingInvitationToPairGameDialogFragment.class);
        ((ConfirmDialog) invitation.get().dialogFragment.getDialog()).positiveButton.performClick();
        close(invitation);
        // The active tables screen is built from the intent that accepting the invitation started.
        ActivityController<GammonActiveTablesActivity> tables = Robolectric.buildActivity(GammonActiveTablesActivity.class,
                next("ACTION_OPEN_ACTIVE_TABLE")).setup();
        // The server's first table is taken as the pair game, the one the accepted invitation
        // created.
        ServerTable table = server.game.tables.values().iterator().next();
        // The leave request is only sent once the client knows the table and its partyId is no
        // longer -1.
        waitFor(() -> games.tableManager.getTable(table.tableId) != null && games.tableManager.getTable(table.tableId).partyId != -1);
        GameServiceMessage leave = new GameServiceMessage();
        leave.hasLeaveTableRequest = true;
        leave.leaveTableRequest = new ParamWrapper(9);
        leave.leaveTableRequest.hasValue = true;
        leave.leaveTableRequest.value = table.tableId;
        // The other player leaves the table by its id, which gives the game up, so the guest is
        // the winner.
        other.game(leave);
        // The server's table results are waited for before the dialogs the game's end queues are
        // read.
        waitFor(() -> !table.lastResults.isEmpty());
        // Closes the next dialog queued after the game ended.
        close(dialog());

        // the user closes the results and leaves the table: the rate dialog held back there comes
        tables.get().onBackPressed();
        // The table screen runs its full lifecycle to destroyed, after which the rate dialog held
        // back there is queued.
        tables.pause().stop().destroy();
        RateAppAfterWinDialog dialog = (RateAppAfterWinDialog) shown(RateAppAfterWinDialog.class).get().dialogFragment;
        GridView emotions = dialog.emotionsList;
        // Item 4 of the emotion grid is the fifth; the review at the end records it as 5 stars.
        emotions.performItemClick(emotions.getChildAt(4), 4, 4);
        dialog.emotionText.performClick();
        // The open-market button lives in the five-stars scene's root, so it is found there rather
        // than on the dialog.
        dialog.fiveStarsScene.getSceneRoot().findViewById(R.id.btn_open_market).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), next(Intent.ACTION_VIEW).getDataString());
        assertTrue(app.isAppRated());
        // A five-star rating reaches the server with "market" as its text, for example
        // "<userId>:5:market".
        waitFor(() -> server.profile.reviews.contains(guest().userId + ":5:market"));
    }

    @Test
    public void fourStarsSendTheirMessageToTheServerAndTheThirdShowingIsTheLast() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        // the new guest's welcome goes first
        close(dialog());
        // Shows the rate dialog straight from the app service, without a won game.
        lobby.appService.showDialog(RateAppDialog.class.getName(), null, "", "", 1, Long.MAX_VALUE);
        ActivityController<PendingDialogActivity> host = dialog();
        // The service shows the rate dialog class as the emotion picker, the same dialog the first
        // test gets.
        assertTrue(host.get().dialogFragment instanceof RateAppAfterWinDialog);
        RateAppAfterWinDialog dialog = (RateAppAfterWinDialog) host.get().dialogFragment;

        GridView emotions = dialog.emotionsList;
        // Item 3 is the fourth emotion, recorded below as 4 stars.
        emotions.performItemClick(emotions.getChildAt(3), 3, 3);
        dialog.emotionText.performClick();
        // the form shows before the user types (a scene change is dropped while the last one waits for its frame)
        waitFor(dialog.commentsInput::isLaidOut);
        dialog.commentsInput.setText("The dice hate me");
        dialog.writeMessageScene.getSceneRoot().findViewById(R.id.btn_send).performClick();
        // The thank-you scene is current right after the send click, before the server has the
        // review.
        assertSame(dialog.thankYouScene, Scene.getCurrentScene(dialog.sceneRoot));
        waitFor(() -> !server.profile.reviews.isEmpty());
        // The review joins user id, star count and the typed message with colons.
        assertEquals(guest().userId + ":4:The dice hate me", server.profile.reviews.get(0));
        close(host);

        // the second and third showings stay; a fourth closes at once
        for (int showing = 2; showing <= 4; showing++) {
            lobby.appService.showDialog(RateAppDialog.class.getName(), null, "", "", 1, Long.MAX_VALUE);
            host = dialog();
            // The first showing was above, so the loop covers showings 2 to 4: showings 2 and 3
            // are not finishing, showing 4 is.
            assertEquals(showing == 4, host.get().isFinishing());
            close(host);
        }
    }

    /** The next dialog the app service queues, on the screen that shows it. */
    private ActivityController<PendingDialogActivity> dialog() {
        // Each call takes the next PendingDialogActivity intent, so it also advances the queue.
        return Robolectric.buildActivity(PendingDialogActivity.class, next(PendingDialogActivity.class.getName())).setup();
    }

    /** The queued dialogs are closed until one of the class shows. */
    private ActivityController<PendingDialogActivity> shown(Class<?> dialogClass) {
        ActivityController<PendingDialogActivity> next;
        // Every non-matching dialog is closed so the next one can be read.
        while (!dialogClass.isInstance((next = dialog()).get().dialogFragment)) {
            close(next);
        }
        return next;
    }

    private static void close(ActivityController<PendingDialogActivity> dialog) {
        // The host only finishes once the dismissal is handled, so it is waited for before the
        // controller is driven to destroyed.
        dialog.get().dialogFragment.dismiss();
        waitFor(dialog.get()::isFinishing);
        dialog.pause().stop().destroy();
    }
}
