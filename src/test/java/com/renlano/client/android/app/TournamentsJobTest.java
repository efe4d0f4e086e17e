/*
 * Three tests cover the tournaments flows through the lobby and a deep link, with the server's
 * Account from guest() used to check balances on the server side. careerTournament waits for the
 * lobby's tournament tiles and opens tile 1's info page with its rounds ready; the first test
 * plays that page's first round to its results, and assertRefused drives a round's play button and
 * expects the registration screen to close with the server's reason in a toast. Balances are read
 * straight from the server account, so fee, prize and refusals are checked where they are applied.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.renlano.client.android.app.activities.GammonActiveTablesActivity;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.GammonTournamentInfoActivity;
import com.renlano.client.android.app.activities.GammonTournamentRegistrationProgressActivity;
import com.renlano.client.android.app.activities.GammonTournamentResultsActivityProxy;
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TournamentsListActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.GammonTournamentResultsDialogFragment;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.standin.server.Account;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.GameTableController;

/**
 * Job 10, tournaments: the deep link's list shows the server's tournaments and a tournament's page, which invites
 * to it; a lobby tile
 * opens a career tournament, whose first round's registration pays the fee, fills with the server's robot, shows
 * the draw and opens the table, where the game played to its end gives the round's result and prize; the server
 * refuses a registration the chips don't cover, and the final to those who didn't win the first round.
 */
public class TournamentsJobTest extends JobTest {

    @Test
    public void careerRoundRegistrationPlaysToResults() throws Exception {
        server.tournaments.robotDelay = 300;
        GammonLobbyActivity lobby = openLobby();
        // The welcome dialog is closed inline here, by dismissing, waiting for its host to finish
        // and destroying the host.
        ActivityController<PendingDialogActivity> welcome = Robolectric.buildActivity(PendingDialogActivity.class, next(PendingDialogActivity.class.getName())).setup();
        welcome.get().dialogFragment.dismiss();
        waitFor(welcome.get()::isFinishing);
        welcome.pause().stop().destroy();

        // The first round's page is the fragment at index 0 of the info page's rounds adapter.
        Fragment round = (Fragment) careerTournament(lobby).roundsAdapter.fragments.get(0);
        // The round's view exists only once the fragment is attached, so its play button is looked
        // up after this.
        waitFor(() -> round.getView() != null);
        Account player = guest();
        // Chips before registration, the base for both balance checks below.
        long chips = player.balance;
        round.getView().findViewById(R.id.btn_play).performClick();
        GammonTournamentRegistrationProgressActivity registration = (GammonTournamentRegistrationProgressActivity) open(next("ACTION_SHOW_TOURNAMENT_REGISTRATION_PROGRESS"));
        // Registration charges a fee of 100 on the server before it completes.
        waitFor(() -> player.balance == chips - 100);
        waitFor(() -> registration.registrationCompleted);
        GammonActiveTablesActivity tables = (GammonActiveTablesActivity) open(next("ACTION_OPEN_ACTIVE_TABLE"));
        GameTableController games = service.get().getGameService();
        // The game table is looked up under the registration's tournamentId.
        long tableId = registration.tournamentId;
        waitFor(() -> {
            Table table = games.tableManager.getTable(tableId);
            // The game fragment must exist and allow leaving, and the table must be initialized,
            // seated (humanPlaceNumber not -1) and in a party (partyId not -1), before the table
            // is left.
            return table != null && table.initialized && table.humanPlaceNumber != -1 && table.partyId != -1
                    && tables.gameFragment != null && ((GammonGameFragment) tables.gameFragment).canLeaveTable();
        });
        ((GammonGameFragment) tables.gameFragment).finishLeaveTable();
        // Leaving the finished table queues the tournament results dialog next.
        PendingDialogActivity results = Robolectric.buildActivity(PendingDialogActivity.class, next(PendingDialogActivity.class.getName())).setup().get();
        assertTrue(results.dialogFragment instanceof GammonTournamentResultsDialogFragment);
        GammonTournamentResultsActivityProxy proxy = (GammonTournamentResultsActivityProxy) open(next("ACTION_SHOW_GAMMON_TOURNAMENT_RESULTS"));
        // the play-off table shows the round's result: second place, and its prize paid
        waitFor(() -> proxy.findViewById(R.id.message) instanceof TextView
                && proxy.getString(R.string.tournament_result_round_over_title).equals(((TextView) proxy.findViewById(R.id.message)).getText().toString()));
        // Fee out and prize in: with 1000 chips at the start the balance ends at 1000 - 100 + 20 =
        // 920.
        assertEquals(chips - 100 + 20, player.balance);
    }

    @Test
    public void listShowsTheServersTournamentsAndTheirInfo() throws Exception {
        openLobby();
        // the deep link to the sit-and-go tournaments
        open(new Intent(app.getPackageName() + ".ACTION_HANDLE_DEEP_LINKING_URL", Uri.parse("game://tournaments/sng"))
                .setClassName(app, HandleDeepLinkingActivity.class.getName()));
        TournamentsListActivity list = (TournamentsListActivity) open(next("ACTION_TOURNAMENTS_LIST"));
        // The list is loaded once its adapter holds as many items as the server has tournaments.
        waitFor(() -> list.adapter.getCount() == server.tournaments.tournaments.size());
        ITournamentInfo first = list.adapter.getItem(0);
        // The click handler is called with null parent and view; only position 0 is passed.
        list.onItemClick(null, null, 0, 0);
        GammonTournamentInfoActivity info = (GammonTournamentInfoActivity) open(next("ACTION_TOURNAMENT_INFO"));
        TextView name = info.findViewById(R.id.tournamentName);
        // The info page fills its name from the server, so the test waits for it to match the
        // first list item.
        waitFor(() -> first.message.name.equals(name.getText().toString()));
        assertEquals(info.getString(R.string.tournament_status_registration), ((TextView) info.findViewById(R.id.tournamentStatus)).getText().toString());
        // its invite button opens the invite screen for it
        info.findViewById(R.id.btn_invite).performClick();
        // The invite intent carries the tournament's id as "tournamentId", with 0 read if the
        // extra is absent.
        assertEquals(first.getId(), next("ACTION_INVITE_TO_TOURNAMENT").getLongExtra("tournamentId", 0));
    }

    @Test
    public void registrationsTheServerRefusesCloseWithItsReason() throws Exception {
        GammonTournamentInfoActivity info = careerTournament(openLobby());
        // the server's balance no longer covers the fee that the client's last known one did
        guest().balance = 50;
        // The client last knew a larger balance, so the refusal only comes from the server's check
        // of the fee.
        assertRefused(info, 0, "Not enough chips for the fee");
        // A refused registration leaves the balance unchanged, here still 50.
        assertEquals(50, guest().balance);
        // the final is for the winners of the first round
        guest().balance = 10000;
        // With 10000 chips the fee is covered, so round 1 is refused only because round 0 was not
        // won.
        assertRefused(info, 1, "Win round 1 to play this round");
        assertEquals(10000, guest().balance);
    }

    private void assertRefused(GammonTournamentInfoActivity info, int round, String reason) throws Exception {
        // round is the page index in the rounds adapter: 0 for the first round, 1 for the final.
        Fragment page = (Fragment) info.roundsAdapter.fragments.get(round);
        waitFor(() -> page.getView() != null);
        page.getView().findViewById(R.id.btn_play).performClick();
        GammonTournamentRegistrationProgressActivity registration = (GammonTournamentRegistrationProgressActivity) open(next("ACTION_SHOW_TOURNAMENT_REGISTRATION_PROGRESS"));
        // On a refusal the registration screen finishes itself rather than opening a table.
        waitFor(registration::isFinishing);
        // The toast is the app's failure string formatted with the server's reason text.
        assertEquals(registration.getString(R.string.tournament_registration_progress_registration_failed_toast, reason),
                ShadowToast.getTextOfLatestToast());
    }

    /** The lobby's first career tournament tile opens its page, with its rounds. */
    private GammonTournamentInfoActivity careerTournament(GammonLobbyActivity lobby) throws Exception {
        // More than one tile is needed because tile 1 is the one opened.
        waitFor(() -> lobby.tournamentsAdapter.getCount() > 1);
        lobby.onItemClick(null, null, 1);
        GammonTournamentInfoActivity info = (GammonTournamentInfoActivity) open(next("ACTION_TOURNAMENT_INFO"));
        // Waits until the rounds adapter has pages, so callers can fetch round fragments from it.
        waitFor(() -> info.roundsAdapter.getCount() > 0);
        return info;
    }
}
