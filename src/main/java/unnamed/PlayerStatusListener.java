/*
 * A Binder interface whose methods the proxy maps to transaction codes 1 to 3 in declaration
 * order: getUserId, onStatus, onDone.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Follows where one user is: 1 the lobby, 2 a table, 3 a tournament table.
 */
public interface PlayerStatusListener extends IInterface {

    long getUserId() throws RemoteException;

    void onStatus(int status) throws RemoteException;

    /** The subscription ended. */
    void onDone() throws RemoteException;
}
