/*
 * Binder interface for pushing item changes across processes: batches added, batches removed, or a
 * full reset. Each call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface ItemsRemoteInterface extends IInterface {
    void notifyItemsAdded(ArrayList arrayList) throws RemoteException;

    void notifyItemsRemoved(ArrayList arrayList) throws RemoteException;

    void notifyReset() throws RemoteException;
}
