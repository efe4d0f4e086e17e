/*
 * An AsyncTask that asks the tournament service, in the background, to select the activity's
 * tournament for a round type. It returns nothing and has no post-execute step.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

/**
 * Selects the screen's tournament with the round type given to execute at the tournament
 * service, off the main thread; the service then sends the tournament's state.
 */
public final class RoundLoadTask extends AsyncTask<RoundType, Void, Void> {
    public final TournamentInfoActivity activity;
    public final RoundType roundType;

    public RoundLoadTask(TournamentInfoActivity activity, RoundType roundType) {
        this.activity = activity;
        this.roundType = roundType;
    }

    @Override
    protected final Void doInBackground(RoundType... roundTypes) {
        // A non-null round type passed to execute wins over the one given to the constructor. With
        // neither, or with no app service yet, nothing is sent.
        RoundType type = roundTypes.length > 0 && roundTypes[0] != null ? roundTypes[0] : roundType;
        AppService3 appService = activity.appService;
        if (appService == null || type == null) {
            return null;
        }
        try {
            ITournamentService tournamentService = appService.getTournamentService();
            if (tournamentService != null) {
                tournamentService.selectTournament(type.number, activity.tournamentId);
            }
        } catch (RemoteException e) {
            // A failed remote call is only logged, so the caller gets no signal.
            Log.w("RoundLoadTask", "Can't select tournament " + activity.tournamentId, e);
        }
        return null;
    }
}
