/*
 * Moves the fragment's refreshTask onto or off the tournament event stream of the given service.
 * Variant 0 unsubscribes it, and any other variant subscribes it. refreshTask is read when run
 * executes, not when the runnable is built. A RemoteException is dropped, so a failed call leaves
 * the subscription as it was without any report.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.PlayOffTableFragment;

public final class PlayOffTableRefresher implements Runnable {
    public final int variant;
    public final PlayOffTableFragment fragment;
    public final ITournamentService service;

    public PlayOffTableRefresher(PlayOffTableFragment fragment, ITournamentService service, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.service = service;
    }

    @Override
    public final void run() {
        int i = variant;
        ITournamentService iTournamentService = service;
        PlayOffTableFragment playOffTableFragment = fragment;
        switch (i) {
            case 0:
                // getClass on a null fragment throws NullPointerException before the service is
                // contacted.
                playOffTableFragment.getClass();
                try {
                    iTournamentService.unsubscribeForTournamentEvents(playOffTableFragment.refreshTask);
                    return;
                } catch (RemoteException e) {
                    return;
                }
            default:
                playOffTableFragment.getClass();
                try {
                    iTournamentService.subscribeForTournamentEvents(playOffTableFragment.refreshTask);
                    return;
                } catch (RemoteException e2) {
                    return;
                }
        }
    }
}
