/*
 * Hands a quick-game join result to its waiting listener at most once: deliverResult takes and
 * clears the callback under the object's lock, then calls the listener outside it.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * The one quick-game join in progress: its listener (an OperationCallback) until the join fails,
 * is cancelled, or its table is found.
 */
public final class HelperCallbackHolder {

    public volatile Object callback;

    /**
     * Ends the join: the listener, if one waits, gets the result (null when there is none) and is
     * dropped. False when no join was in progress.
     */
    public final boolean deliverResult(IOperationResult result) {
        OperationCallback listener;
        // Reading and clearing happen in one locked step, so two concurrent calls cannot both get
        // the same listener.
        synchronized (this) {
            listener = (OperationCallback) callback;
            callback = null;
        }
        if (listener == null) {
            return false;
        }
        // A failed remote call is only logged; the join still counts as ended, so true is
        // returned.
        try {
            listener.onResult(result);
        } catch (RemoteException e) {
            Log.w("lj1", "Error delivering the quick game join result", e);
        }
        return true;
    }
}
