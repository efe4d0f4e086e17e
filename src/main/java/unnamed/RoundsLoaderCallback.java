/*
 * Listens for a career tournament's round list in this process and hands each new list to the
 * activity's UI thread for display.
 */
package unnamed;

import android.os.IBinder;

import com.renlano.client.android.app.activities.TournamentInfoActivity2;

import java.util.List;

/**
 * Brings a career tournament's rounds to its page: the rounds are keyed by the tournament's id,
 * and each new list is shown on the UI thread.
 */
public final class RoundsLoaderCallback implements CompositeTournamentRoundsListener {
    public final TournamentInfoActivity2 activity;

    public RoundsLoaderCallback(TournamentInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final String getRoundsKey() {
        // The key is read from careerTournamentData on each call, so that data and its tournament
        // must be loaded before the listener is used.
        return activity.careerTournamentData.getTournament().id;
    }

    @Override
    public final void onRoundsChanged(List rounds) {
        // RunnableTask's last case fills the round pages from the list.
        activity.runOnUiThread(new RunnableTask(29, this, rounds));
    }

    /** Called in this process only: there is no binder. */
    @Override
    public final IBinder asBinder() {
        return null;
    }
}
