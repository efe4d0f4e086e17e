/*
 * A game-flow frame that, when started, clears panel 5, releases the sound task and posts itself
 * through the fragment to send the ready call with the table and party ids. isReady always returns
 * true, so the frame never waits, and onUpdate does nothing.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.GammonGameFragment;

/**
 * Tells the server the user is ready for the next party of the table, off the main thread. The
 * quorum panel goes away at once.
 */
public final class PlayerReadyTask extends GameFrame implements Runnable {
    public final GammonGameFragment fragment;

    public PlayerReadyTask(GammonGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onStart() {
        fragment.actionHelper.clearPanel(5);
        fragment.releaseSoundTask();
        // With no service bound nothing is sent, but the panel is still cleared.
        if (fragment.gameActions != null) {
            fragment.postRunnable(this);
        }
    }

    @Override
    public final void run() {
        GameActionsService gameActions = fragment.gameActions;
        try {
            // The service is read again in run because it may be gone by the time the posted task
            // runs; a RemoteException is logged, not retried.
            if (gameActions != null) {
                gameActions.executeOperation(fragment.tableId, fragment.restorer.partyId);
            }
        } catch (RemoteException e) {
            Log.w("PlayerReadyTask", "ready not sent", e);
        }
    }
}
