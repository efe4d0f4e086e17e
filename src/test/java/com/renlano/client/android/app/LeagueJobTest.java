/*
 * Checks the weekly league from start to finish with one new guest. The test reads the lobby's
 * league strip and opens the standings. It dismisses the welcome dialog so the queue moves on,
 * then ends the week on the server and picks up the award through the result dialog. A second
 * pickup through the career binder is refused, and last week's standings and the rules open from
 * the buttons of the first league screen.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.LeagueInfoActivity;
import com.renlano.client.android.app.activities.LeagueRulesActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.GammonLeagueCompetitionResultDialog;
import com.renlano.client.android.services.usercareer.IUserLeagueAwardPickupResponse;
import com.renlano.standin.server.Account;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.AwardPickupResponse;
import unnamed.LeagueMember;
import unnamed.TournamentResultCode;

/**
 * Job 12, the weekly league: the lobby's strip shows the player's league and place, its button opens the standings
 * with the new player in them; when the week ends the result dialog comes, its award is picked up once, and the
 * last week's standings and the rules open from the league screen.
 */
public class LeagueJobTest extends JobTest {

    /**
     * All steps share one login, so their order matters: later steps rely on the pickup and the
     * week change of earlier ones.
     */
    @Test
    public void leagueShowsThePlayerAndItsAwardIsPickedUpOnce() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        // the lobby's league strip: the league, the player's place
        waitFor(() -> "Weekly league".equals(lobby.leagueNameLabel.getText().toString()));
        // Place 1 is expected, and the player also heads the standings checked below.
        assertEquals(lobby.getString(R.string.league_info_place_label, 1), lobby.leaguePlaceLabel.getText().toString());
        lobby.findViewById(R.id.openUserLeague).performClick();
        // next discards any other screens started before the league one.
        LeagueInfoActivity league = (LeagueInfoActivity) open(next("ACTION_SHOW_LEAGUE"));
        ListView members = league.findViewById(R.id.membersList);
        waitFor(() -> members.getAdapter().getCount() > 0);
        Account player = guest();
        assertEquals(player.nick, ((LeagueMember) members.getAdapter().getItem(0)).nick);

        // the welcome dialog first, then the league's result once the week ends
        ActivityController<PendingDialogActivity> welcome = Robolectric.buildActivity(PendingDialogActivity.class, next(PendingDialogActivity.class.getName())).setup();
        welcome.get().dialogFragment.dismiss();
        waitFor(welcome.get()::isFinishing);
        welcome.pause().stop().destroy();
        // The balance is read before finishWeek so the expected total is this value plus the first
        // prize, for example 10000 + LEAGUE_PRIZES[0].
        long chips = player.balance;
        server.career.finishWeek();
        PendingDialogActivity dialog = Robolectric.buildActivity(PendingDialogActivity.class, next(PendingDialogActivity.class.getName())).setup().get();
        assertTrue(dialog.dialogFragment instanceof GammonLeagueCompetitionResultDialog);
        // Pressing OK on the result dialog is what picks up the award; the balance check waits
        // because the pickup goes over the link.
        dialog.dialogFragment.getDialog().findViewById(R.id.okButton).performClick();
        waitFor(() -> player.balance == chips + server.career.LEAGUE_PRIZES[0]);

        // a second pickup finds no award
        IUserLeagueAwardPickupResponse again = service.get().serviceManager.getService(26) == null ? null
                : ((unnamed.ICareerService) service.get().serviceManager.getService(26).getBinder()).pickupLeagueAward(1);
        // The server answers LEAGUE_AWARD_NOT_FOUND, and the balance stays where the first pickup
        // left it.
        assertEquals(TournamentResultCode.LEAGUE_AWARD_NOT_FOUND, ((AwardPickupResponse) again.message).result.code);
        assertEquals(chips + server.career.LEAGUE_PRIZES[0], player.balance);

        // the last week's results and the rules, from the league screen's buttons
        league.findViewById(R.id.btn_prev_week).performClick();
        LeagueInfoActivity lastWeek = (LeagueInfoActivity) open(next("ACTION_SHOW_LEAGUE_PREV_WEEK_RESULTS"));
        ListView lastMembers = lastWeek.findViewById(R.id.membersList);
        waitFor(() -> lastMembers.getAdapter().getCount() > 0);
        // The player also tops last week's standings, the week that finishWeek just closed.
        assertEquals(player.nick, ((LeagueMember) lastMembers.getAdapter().getItem(0)).nick);
        league.findViewById(R.id.btnShowLeagueRules).performClick();
        assertTrue(open(next("ACTION_SHOW_LEAGUE_RULES")) instanceof LeagueRulesActivity);
    }
}
