/*
 * Makes one call to the tournament service for the fragment's registrationHandler: 1 subscribes,
 * and any other value unsubscribes. A null service makes the task do nothing, and a remote failure
 * is only logged.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.GammonGameFragment;

/**
 * Run in the background: subscribes (1) or unsubscribes (0) the table's tournament handler for
 * the events of its tournament.
 */
public final class TournamentListenerTask implements Runnable {
    public final GammonGameFragment fragment;
    public final ITournamentService service;
    public final int subscribe;

    public TournamentListenerTask(GammonGameFragment fragment, ITournamentService service, int subscribe) {
        this.fragment = fragment;
        this.service = service;
        this.subscribe = subscribe;
    }

    @Override
    public final void run() {
        if (service == null) {
            return;
        }
        try {
            if (subscribe == 1) {
                // The handler is read from the fragment when the task runs, not when it is
                // created.
                service.subscribeForTournamentEvents(fragment.registrationHandler);
            } else {
                service.unsubscribeForTournamentEvents(fragment.registrationHandler);
            }
        } catch (RemoteException e) {
            Log.w("TournamentListenerTask", "tournament events not (un)subscribed", e);
        }
    }
}
