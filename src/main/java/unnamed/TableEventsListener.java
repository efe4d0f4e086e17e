/*
 * Adds the full-list delivery and an end signal to the table-list change callbacks.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

/**
 * A subscriber of the table list: the list when it subscribes, then each change, and onDone when
 * the subscription ends.
 */
public interface TableEventsListener extends TableListListener {

    /** ITableInfo of every listed table */
    void onTablesList(List tables) throws RemoteException;

    /**
     * Takes no arguments; the proxy sends it as call 9 with an empty parcel.
     */
    void onDone() throws RemoteException;
}
