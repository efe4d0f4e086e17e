/*
 * Forwards tournament updates, new members and a failure reason to the registration screen, each
 * posted to its UI thread with runOnUiThread. The first update whose status reaches STATUS_STARTED
 * also reports the registration as complete, and the completed flag keeps that report from
 * repeating.
 */
package unnamed;

import com.renlano.client.android.app.activities.TournamentRegistrationProgressActivity;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Follows the tournament the user just registered in, for the registration screen: its places
 * fill as members come, and once the tournament starts the screen is told, once.
 */
public final class TournamentRegistrationTask extends RegistrationProgressHandler {
    /** the tournament status from which registration is over and the games begin */
    public static final int STATUS_STARTED = 5;

    public final TournamentRegistrationProgressActivity activity;
    /**
     * Set before the completion is posted, so later updates at or past the start status skip it.
     */
    public volatile boolean completed;

    public TournamentRegistrationTask(TournamentRegistrationProgressActivity activity, long tournamentId,
            PlayerAvatarAdapter avatarAdapter) {
        super(activity, tournamentId, KIND_REGISTRATION);
        this.activity = activity;
        this.adapter = avatarAdapter;
    }

    @Override
    public final void onTournamentInfo(ITournamentInfo info) {
        super.onTournamentInfo(info);
        activity.runOnUiThread(new TournamentUpdateTask(this, info));
        // Any status of 5 or more counts, so a first update already at 6 still completes the
        // registration.
        if (info.message.status >= STATUS_STARTED && !completed) {
            completed = true;
            activity.runOnUiThread(() -> activity.onRegistrationCompleted(tournamentId));
        }
    }

    /** The member takes the first free place. */
    @Override
    public final void onMemberRegistered(IMemberInfo memberInfo) {
        activity.runOnUiThread(new RoundsNotifier(1, this, memberInfo));
    }

    /** The screen shows the server's reason and closes. */
    @Override
    public final void onRegistrationFailed(String reason) {
        activity.runOnUiThread(new RoundsNotifier(0, new RegistrationActivityCallback(activity), reason));
    }
}
