/*
 * Pending step in the play-off table setup, run in a mode set by kind. With kind 1 it keeps the
 * whole tournament, and perform binds each group's player rows for every tour up to the current
 * one. With kind 0 it keeps the last tour's first group, and onFinished marks the fragment's
 * initializer ready and schedules its pending init once. Both modes call complete at the end of
 * perform.
 */
package unnamed;

import com.renlano.client.android.app.activities.PlayOffTableFragment;
import com.renlano.client.android.views.UserCareerLevelView;

import java.util.HashMap;
import java.util.List;

public final class PlayOffTableTask extends PendingTask {
    public final int kind;
    public final PlayOffTableFragment fragment;
    public final Object data;

    public PlayOffTableTask(PlayOffTableFragment playOffTableFragment, PlayOffTournament tournament, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = playOffTableFragment;
        switch (kind) {
            case 1:
                this.data = tournament;
                return;
            default:
                // Needs at least one tour, with a first group in the last one; the last tour is
                // taken by list position, not by tourNumber.
                this.data = tournament.getTour(tournament.tours.size() - 1).getGroup(0);
                return;
        }
    }

    @Override // unnamed.PendingTask
    public final void perform() {
        switch (this.kind) {
            case 0:
                for (PlayOffPlayer player : (List<PlayOffPlayer>) ((PlayOffGroup) this.data).players) {
                    int score = player.score;
                }
                complete();
                return;
            default: {
                PlayOffTableInitializer controller = this.fragment.pendingActions;
                PlayOffTournament tournament = (PlayOffTournament) this.data;
                for (int i = 0; i < tournament.tours.size(); i++) {
                    PlayOffTour tour = tournament.getTour(i);
                    // Tours are read in list order and the loop stops at the first one numbered
                    // past currentTour, so any tours listed after it are never bound.
                    if (tour.tourNumber > tournament.currentTour) {
                        break;
                    }
                    for (int j = 0; j < tour.groups.size(); j++) {
                        PlayOffGroup group = tour.getGroup(j);
                        int tourNumber = tour.tourNumber;
                        int groupNumber = group.groupNumber;
                        // Holders are keyed by tour and group number; for example, tour 2, group 3
                        // gives "Tour2Group3". Every visited key must have a holder registered.
                        CareerLevelListHolder holder = (CareerLevelListHolder) ((HashMap) controller.holders).get("Tour" + tourNumber + "Group" + groupNumber);
                        if (holder.adapter != group) {
                            holder.adapter = group;
                        }
                        if (holder.adapter != null) {
                            for (int k = 0; k < holder.adapter.players.size(); k++) {
                                PlayOffPlayer player = holder.adapter.getPlayer(k);
                                // items needs at least as many entries as the group has players.
                                PlayerViewHolder avatarHolder = (PlayerViewHolder) holder.items.get(k);
                                long userId = player.userId;
                                // Only positive user ids bind the avatar and career views; for
                                // zero or negative ids the career view is hidden and only the name
                                // is set.
                                boolean hasUser = userId > 0L;
                                if (hasUser) {
                                    avatarHolder.avatarView.setUserId(userId);
                                    UserCareerLevelView careerLevelView = avatarHolder.careerLevelView;
                                    if (careerLevelView != null) {
                                        careerLevelView.setUserId(player.userId);
                                    }
                                }
                                ViewUtils.setVisibleOrGone(avatarHolder.careerLevelView, hasUser);
                                ViewUtils.setTextSafe(avatarHolder.titleView, player.name);
                            }
                        }
                    }
                }
                complete();
                return;
            }
        }
    }

    @Override // unnamed.PendingTask
    public void onFinished() {
        switch (this.kind) {
            case 0:
                PlayOffTableInitializer controller = this.fragment.pendingActions;
                // The ready flag makes this run once: the pending init is scheduled at most one
                // time, and if none is set yet only the flag changes.
                if (!controller.ready) {
                    controller.ready = true;
                    GameFrame task = controller.pendingInit;
                    if (task != null) {
                        ((PlayOffTableFragment) controller.fragment).gameFlowManager.schedule(task, false, 1);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onFinished();
                return;
        }
    }
}
