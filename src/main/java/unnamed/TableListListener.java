/*
 * Declares the seven table-list change callbacks. Each throws RemoteException because an
 * implementation may sit in another process behind a binder proxy.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Hears the changes of the lobby's table list.
 */
public interface TableListListener extends IInterface {

    void onTableCreated(long tableId, ITableInfo tableInfo) throws RemoteException;

    void onTableDestroyed(long tableId) throws RemoteException;

    void onGameStarted(long tableId) throws RemoteException;

    void onGameFinished(long tableId) throws RemoteException;

    void onOwnerChanged(long tableId, String ownerNick) throws RemoteException;

    /**
     * The place number comes before the table id here, the reverse of the other callbacks' order.
     */
    void onPlaceBusy(int placeNumber, long tableId, long userId) throws RemoteException;

    void onPlaceEmpty(int placeNumber, long tableId) throws RemoteException;
}
