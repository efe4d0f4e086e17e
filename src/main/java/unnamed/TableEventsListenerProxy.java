/*
 * Forwards every table-list callback to a remote listener over binder. Each method takes a parcel
 * from begin, writes its arguments and passes it to call with its own transaction code. Codes 1 to
 * 7 follow the order of TableListListener's methods, and codes 8 and 9 belong to onTablesList and
 * onDone. The receiving side must read each parcel's values in exactly the order written here, so
 * reordering writes or codes breaks the other end.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.List;

public final class TableEventsListenerProxy extends ListenerProxy implements TableEventsListener {

    @Override
    public final String getDescriptor() {
        return "com.renlano.client.android.services.gameservice.TableEventsListener";
    }

    @Override
    public final void onTableCreated(long tableId, ITableInfo tableInfo) throws RemoteException {
        Parcel data = begin();
        data.writeLong(tableId);
        ParcelUtils.writeTypedObject(data, tableInfo);
        call(1, data);
    }

    @Override
    public final void onTableDestroyed(long tableId) throws RemoteException {
        Parcel data = begin();
        data.writeLong(tableId);
        call(2, data);
    }

    @Override
    public final void onGameStarted(long tableId) throws RemoteException {
        Parcel data = begin();
        data.writeLong(tableId);
        call(3, data);
    }

    @Override
    public final void onGameFinished(long tableId) throws RemoteException {
        Parcel data = begin();
        data.writeLong(tableId);
        call(4, data);
    }

    @Override
    public final void onOwnerChanged(long tableId, String ownerNick) throws RemoteException {
        Parcel data = begin();
        data.writeLong(tableId);
        data.writeString(ownerNick);
        call(5, data);
    }

    @Override
    public final void onPlaceBusy(int placeNumber, long tableId, long userId) throws RemoteException {
        Parcel data = begin();
        // The place number goes first here, unlike the other calls, which write the table id
        // first; the reader must match this order.
        data.writeInt(placeNumber);
        data.writeLong(tableId);
        data.writeLong(userId);
        call(6, data);
    }

    @Override
    public final void onPlaceEmpty(int placeNumber, long tableId) throws RemoteException {
        Parcel data = begin();
        data.writeInt(placeNumber);
        data.writeLong(tableId);
        call(7, data);
    }

    @Override
    public final void onTablesList(List tables) throws RemoteException {
        Parcel data = begin();
        ParcelUtils.writeTypedList(data, tables);
        call(8, data);
    }

    @Override
    public final void onDone() throws RemoteException {
        call(9, begin());
    }
}
