/*
 * Binder callback contract that delivers bare codes, codes with byte payloads, and ServiceEvent
 * events and results; every call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback2 extends IInterface {
    void onCode(int code) throws RemoteException;

    void onDataReceived(int code, byte[] data) throws RemoteException;

    void onEvent(ServiceEvent serviceEvent) throws RemoteException;

    void onResult(ServiceEvent serviceEvent) throws RemoteException;
}
