/*
 * Binder callback interface through which a service reports back to a client. It carries errors,
 * results and statuses tagged with a session and request id, plus operation results, codes,
 * counts, indexes and a done signal. Every call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IOperationResult;

public interface GameServiceCallback extends IInterface {
    void onError(int sessionId, long requestId, String error) throws RemoteException;
    void onResult(int sessionId, long requestId, String componentId) throws RemoteException;
    void onOperationResult(IOperationResult result) throws RemoteException;
    void onCode(int code) throws RemoteException;
    void onDone() throws RemoteException;
    void onCount(int count) throws RemoteException;
    void onIndex(int index) throws RemoteException;
    void onStatus(int sessionId, long requestId, String status) throws RemoteException;
}
