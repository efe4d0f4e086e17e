/*
 * Finds this page's tournament in each list the career service delivers and hands its entry to the
 * activity on the UI thread through case 9 of DispatchRunnable2. onAttached treats the first list
 * like any update. A list without this tournament's id changes nothing.
 */
package unnamed;

import android.os.IBinder;

import com.renlano.client.android.app.activities.TournamentInfoActivity2;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import java.util.List;

/**
 * Brings the career service's data of one career tournament to its page, on the UI thread.
 */
public final class TournamentDataCallback implements CareerTournamentListener {
    public final TournamentInfoActivity2 activity;

    public TournamentDataCallback(TournamentInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final String getTournamentId() {
        // Reads the id from the data the activity already holds, so that data must be set before
        // any list arrives.
        return activity.careerTournamentData.getTournament().id;
    }

    @Override
    public final void onAttached(List tournaments) {
        onDataUpdated(tournaments);
    }

    /** The list holds this tournament too: its entry is the data of this page. */
    @Override
    public final void onDataUpdated(List tournaments) {
        String id = getTournamentId();
        // Stops at the first match; a later entry with the same id is ignored.
        for (Object item : tournaments) {
            ICareerTournamentData data = (ICareerTournamentData) item;
            if (id.equals(data.getTournament().id)) {
                onTournamentDataChanged(data);
                return;
            }
        }
    }

    @Override
    public final void onTournamentDataChanged(ICareerTournamentData data) {
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise.
        activity.runOnUiThread(new DispatchRunnable2(9, this, data));
    }

    @Override
    public final void onDetached() {
    }

    /** Called in this process only: there is no binder. */
    @Override
    public final IBinder asBinder() {
        return null;
    }
}
