/*
 * Builds a play-off with one tour and one group from the registration's members and hands it to
 * the play-off table once the table's view exists. The closing step is then posted to run after
 * SHOW_TIME. The draw goes straight to the game flow manager when the table's initializer is
 * ready; otherwise it waits in pendingInit until the initializer's run schedules it. The closing
 * step is posted in every case, so the screen moves on even when there is no tournament info.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.GammonTournamentRegistrationProgressActivity;
import com.renlano.client.android.app.activities.PlayOffTableFragment;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * The play-off table shown on the registration progress screen: once its scene is there the draw
 * (the tournament's members in its one tour and group) is shown, and when its showing is over
 * ActionRunnable2 kind 2 closes the registration on the screen (through a holder whose target is
 * the screen), which opens the tournament's table.
 */
public final class PlayOffTableStarter implements ViewCreatedListener {
    /** How long the draw shows before the table opens, in ms. */
    public static final long SHOW_TIME = 2000;

    public final GammonTournamentRegistrationProgressActivity activity;
    public final PlayOffTableFragment fragment;

    public PlayOffTableStarter(GammonTournamentRegistrationProgressActivity activity, PlayOffTableFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onViewCreated(View view) {
        // With no progress handler or no info, no draw is built and only the delayed close runs.
        ITournamentInfo info = activity.progressHandler != null ? activity.progressHandler.tournamentInfo : null;
        fragment.playOffHolder.enter();
        if (info != null) {
            PlayOffGroup group = new PlayOffGroup();
            group.groupNumber = 1;
            // Members are seated in the order values() returns them, and that order becomes the
            // group's player order.
            for (MemberInfoMessage member : info.members.values()) {
                PlayOffPlayer player = new PlayOffPlayer();
                player.userId = member.userId;
                player.name = member.nick;
                player.active = true;
                group.players.add(player);
            }
            PlayOffTour tour = new PlayOffTour();
            tour.tourNumber = 1;
            tour.groups.add(group);
            PlayOffTournament playOff = new PlayOffTournament();
            playOff.currentTour = 1;
            playOff.tours.add(tour);
            PlayOffTableTask draw = new PlayOffTableTask(fragment, playOff, 1);
            // The initializer's posted run may not have happened yet; parking the task keeps it
            // from being scheduled before the group views are collected.
            if (fragment.pendingActions.ready) {
                fragment.gameFlowManager.schedule(draw, true, 1);
            } else {
                fragment.pendingActions.pendingInit = draw;
            }
        }
        view.postDelayed(new ActionRunnable2(new ChatManager(25, fragment, activity), 2), SHOW_TIME);
    }
}
