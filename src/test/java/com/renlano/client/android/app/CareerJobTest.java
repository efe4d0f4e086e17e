/*
 * Tests the career screens against the test server's CareerService: the level bonuses table
 * reached by a deep link, a tournament's season top and rules, and the dialogs raised when games
 * are won. Wins and the season's end are driven by calling the server's career directly. The
 * dialogs the app queues each arrive as an intent for PendingDialogActivity. dialog() builds the
 * next one and close() dismisses and tears it down, so the tests take them one at a time in the
 * order the events raise them.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.renlano.client.android.app.activities.CareerLevelBonusesActivity;
import com.renlano.client.android.app.activities.CareerSeasonTopActivity;
import com.renlano.client.android.app.activities.CareerTournamentSeasonCompetitionResultDialog;
import com.renlano.client.android.app.activities.CareerTournamentSeasonCompetitionRulesActivity;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.GammonCareerNewLevelReceivedDialog;
import com.renlano.client.android.app.fragments.GammonCareerNewTournamentUnlockedDialog;
import com.renlano.client.android.app.fragments.GammonCareerTournamentCupReceivedDialog;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.standin.server.Account;
import com.renlano.standin.server.CareerService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.CompetitionResult;
import unnamed.JoinParamsMicro;
import unnamed.StringUtils;
import unnamed.TournamentListItem;

/**
 * Job 11, the career: the level bonuses table shows the server's bonuses by level range; a career tournament's
 * season top shows the server's players with the new player among
 * them, and its rules the season's prizes; won games raise the career to a new level, whose dialog shows and
 * whose bonus is paid, reach a tournament's goal, whose cup shows, and unlock a tournament; when the season ends
 * its result shows and its prize is picked up.
 */
public class CareerJobTest extends JobTest {

    @Test
    public void levelBonusesTableShowsTheServersBonuses() throws Exception {
        openLobby();
        // the deep link to the level bonuses
        open(new Intent(app.getPackageName() + ".ACTION_HANDLE_DEEP_LINKING_URL", Uri.parse("game://benefits"))
                .setClassName(app, HandleDeepLinkingActivity.class.getName()));
        // The deep link handler answers the benefits URL by starting the level bonuses table,
        // whose intent is taken here.
        CareerLevelBonusesActivity bonuses = (CareerLevelBonusesActivity) open(next("ACTION_SHOW_LEVEL_BONUSES_TABLE"));
        waitFor(() -> bonuses.findViewById(R.id.level_bonuses_table_frame).getVisibility() == View.VISIBLE);
        GridLayout table = bonuses.findViewById(R.id.level_bonuses_table);
        // The table has one column per range in LEVEL_BONUSES plus one more, so with 3 ranges the
        // grid has 4 columns.
        int columns = CareerService.LEVEL_BONUSES.length + 1;
        assertEquals(columns, table.getColumnCount());
        // the last row: the level-up bonus of each range
        TextView first = table.getChildAt(table.getChildCount() - columns + 1).findViewById(R.id.cell_text);
        // The last row's first range cell is child childCount - columns + 1. For example, 4
        // columns in 12 cells gives child 9. Its text must be the first range's value at index 2,
        // formatted as the screen formats amounts.
        assertEquals(StringUtils.formatAmount(bonuses, 3, CareerService.LEVEL_BONUSES[0][2]), first.getText().toString());
    }

    @Test
    public void seasonTopAndRulesShowTheServersData() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        // A count above 1 means position 1 exists; that item's tournament is used as the novice
        // one.
        waitFor(() -> lobby.tournamentsAdapter.getCount() > 1);
        ICareerTournamentData novice = ((TournamentListItem) lobby.tournamentsAdapter.getItem(1)).tournament;
        // The season top is built directly with the tournament data parcel and the tournament id
        // as its name.
        CareerSeasonTopActivity top = (CareerSeasonTopActivity) open(new Intent().setClassName(app, CareerSeasonTopActivity.class.getName())
                .putExtra("EXTRA_CAREER_TOURNAMENT_DATA", novice).putExtra("tournamentName", novice.getTournament().id));
        GridView stand = top.findViewById(R.id.topStandList);
        waitFor(() -> stand.getAdapter().getCount() > 0);
        // The guest's nick at position 0 shows that the new player is listed among the server's
        // players.
        assertEquals(guest().nick, ((JoinParamsMicro) stand.getAdapter().getItem(0)).nick);

        top.findViewById(R.id.btnShowSeasonCompetitionRules).performClick();
        CareerTournamentSeasonCompetitionRulesActivity rules = (CareerTournamentSeasonCompetitionRulesActivity) open(next("ACTION_SHOW_SEASON_COMPETITION_RULES"));
        ListView prizes = rules.findViewById(R.id.prizesList);
        assertEquals(CareerService.SEASON_PRIZE_SHARES.length, prizes.getAdapter().getCount());
        // A prize is its share times 1000, so a share of 50 would list a prize of 50000. Only the
        // first row is checked.
        assertEquals(CareerService.SEASON_PRIZE_SHARES[0] * 1000L, ((CompetitionResult) prizes.getAdapter().getItem(0)).prize);
    }

    @Test
    public void wonGamesRaiseTheCareerToANewLevel() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        // The first queued dialog is dismissed, so the dialogs taken next are the career's.
        close(dialog());
        waitFor(() -> lobby.app.getClientState().careerLevel == 1);
        Account player = guest();
        long chips = player.balance;

        // two won tournament games make a level
        server.career.onGameWon(player, "novice");
        // After one win, progress equals WIN_PROGRESS. Waiting here makes sure the client has seen
        // the first win before the second completes the level.
        waitFor(() -> lobby.app.getClientState().careerProgress == CareerService.WIN_PROGRESS);
        server.career.onGameWon(player, "novice");
        ActivityController<PendingDialogActivity> level = dialog();
        assertTrue(level.get().dialogFragment instanceof GammonCareerNewLevelReceivedDialog);
        assertEquals("2", lobby.careerLabel.getText().toString());
        // The level 2 bonus is credited to the server's balance by the time the level dialog is
        // taken.
        assertEquals(chips + CareerService.levelBonus(2), player.balance);
        close(level);

        // the third win reaches the tournament's goal: its cup
        server.career.onGameWon(player, "novice");
        ActivityController<PendingDialogActivity> cup = dialog();
        GammonCareerTournamentCupReceivedDialog cupDialog = (GammonCareerTournamentCupReceivedDialog) cup.get().dialogFragment;
        waitFor(() -> cupDialog.animationFinished);
        cupDialog.getDialog().findViewById(R.id.btn_ok).performClick();
        // The cup is closed with its own OK button, not with close(), and its controller is then
        // taken through pause, stop and destroy in the same way.
        waitFor(cup.get()::isFinishing);
        cup.pause().stop().destroy();

        // the fourth makes level 3, which unlocks the master tournament
        server.career.onGameWon(player, "novice");
        // The fourth win first queues the new level dialog, which is closed; the unlock dialog
        // comes after it.
        close(dialog());
        ActivityController<PendingDialogActivity> unlocked = dialog();
        assertTrue(unlocked.get().dialogFragment instanceof GammonCareerNewTournamentUnlockedDialog);
        // The unlock dialog's arguments carry the tournament data under ctData. Its tournament
        // must be master.
        assertEquals("master", ((ICareerTournamentData) unlocked.get().dialogFragment.getArguments().getParcelable("ctData")).getTournament().id);
        close(unlocked);

        // the season ends: first in the tournament, the player picks up its season prize
        long before = player.balance;
        // The balance is read before the season ends, so the awaited rise is the prize alone.
        server.career.finishSeason();
        PendingDialogActivity season = dialog().get();
        assertTrue(season.dialogFragment instanceof CareerTournamentSeasonCompetitionResultDialog);
        season.dialogFragment.getDialog().findViewById(R.id.btn_accept).performClick();
        // The season prize uses the same share times 1000 that the rules list showed for first
        // place.
        waitFor(() -> player.balance == before + CareerService.SEASON_PRIZE_SHARES[0] * 1000L);
    }

    /** The next dialog the app service queues, on the screen that shows it. */
    private ActivityController<PendingDialogActivity> dialog() {
        // The dialog intent is built with setup, which runs create, start and resume, so its
        // dialog fragment is shown and its views exist.
        return Robolectric.buildActivity(PendingDialogActivity.class, next(PendingDialogActivity.class.getName())).setup();
    }

    /**
     * close() dismisses the fragment and waits for the activity to finish. It then ends the
     * activity's lifecycle, so no finished dialog screen stays resumed while the next one is
     * built.
     */
    private static void close(ActivityController<PendingDialogActivity> dialog) {
        dialog.get().dialogFragment.dismiss();
        waitFor(dialog.get()::isFinishing);
        dialog.pause().stop().destroy();
    }
}
