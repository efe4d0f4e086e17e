package unnamed;

import android.os.RemoteException;

import java.util.List;

/**
 * Hears the career service's list of career tournaments and refills the lobby's strip with it on
 * the UI thread (TaskRunnable2 kind 28); null leaves only the header.
 */
public final class TournamentItemListener {
    public final TournamentListAdapter adapter;

    public TournamentItemListener(TournamentListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onTournamentChanged(List tournaments) throws RemoteException {
        adapter.callback.runOnUiThread(new TaskRunnable2(28, this, tournaments));
    }
}
