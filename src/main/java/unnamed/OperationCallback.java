/*
 * Binder callback interface for one quick-game join request: onResult carries the failure outcome
 * and onQuickGameResult whether a table was found.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * Hears a quick-game join (descriptor ...gameservice.QuickGameJoinResultListener): the result of
 * the request when it failed, then whether a table was found.
 */
public interface OperationCallback extends IInterface {

    /** null when the request got no answer */
    void onResult(IOperationResult result) throws RemoteException;

    /**
     * found false means the request ended without a table.
     */
    void onQuickGameResult(boolean found) throws RemoteException;
}
