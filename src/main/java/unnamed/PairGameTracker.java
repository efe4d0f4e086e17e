/*
 * Holds at most one pending pair-game invitation listener, set by setListener and taken by
 * deliverResult. It also keeps two SparseBooleanArrays keyed by int ids. Because deliverResult
 * reads and clears the listener under the lock, two concurrent calls cannot both deliver to the
 * same listener.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.util.SparseBooleanArray;

import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * The user's pair-game invitation in progress and its listener, the tables the user flagged, and
 * the invitations to the user that were closed.
 */
public final class PairGameTracker {

    public final GameTableController service;
    /** the PairGameJoinResultListener of the invitation in progress */
    public volatile Object callback;
    public final SparseBooleanArray flaggedTables = new SparseBooleanArray();
    public final SparseBooleanArray closedInvitations = new SparseBooleanArray();

    public PairGameTracker(GameTableController service) {
        this.service = service;
    }

    public final void setListener(Object listener) {
        callback = listener;
    }

    /**
     * Ends the invitation in progress: its listener gets the result and onDone, and is dropped.
     * False when none was in progress.
     */
    public final boolean deliverResult(IOperationResult result) {
        PairGameJoinResultListener listener;
        // Read and clear happen together, so a second deliverResult finds null and returns false.
        synchronized (this) {
            listener = (PairGameJoinResultListener) callback;
            callback = null;
        }
        if (listener == null) {
            return false;
        }
        try {
            // onDone follows the result. If onOperationResult throws RemoteException, onDone is
            // skipped and the failure is only logged, yet true is still returned.
            listener.onOperationResult(result);
            listener.onDone();
        } catch (RemoteException e) {
            Log.w("lj1", "Error delivering the pair game invitation result", e);
        }
        return true;
    }
}
