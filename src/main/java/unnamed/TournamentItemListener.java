/*
 * Forwards each career tournament list that the career service sends to the lobby strip.
 * onAttached and onDataUpdated both go through onTournamentChanged, which posts the list to the
 * adapter activity's UI thread instead of touching the adapter on the calling thread. Changes to a
 * single tournament's data and detaching are ignored.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import java.util.List;

/**
 * Hears the career service's list of career tournaments and refills the lobby's strip with it on
 * the UI thread (TaskRunnable2 kind 28); null leaves only the header.
 */
public final class TournamentItemListener implements CareerTournamentListener {
    public final TournamentListAdapter adapter;

    public TournamentItemListener(TournamentListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onTournamentChanged(List tournaments) throws RemoteException {
        // The adapter's callback must already be set when the service delivers a list.
        adapter.callback.runOnUiThread(new TaskRunnable2(28, this, tournaments));
    }

    /** The strip follows the list only: an empty id matches no tournament. */
    @Override
    public final String getTournamentId() {
        return "";
    }

    @Override
    public final void onAttached(List tournaments) throws RemoteException {
        onTournamentChanged(tournaments);
    }

    @Override
    public final void onDataUpdated(List tournaments) throws RemoteException {
        onTournamentChanged(tournaments);
    }

    @Override
    public final void onTournamentDataChanged(ICareerTournamentData data) {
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
