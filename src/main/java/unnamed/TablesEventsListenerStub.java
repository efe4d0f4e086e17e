/*
 * Receives table-list events over Binder, decodes each transaction code into a callback, and
 * applies it to a map of table infos. onTablesList replaces the whole map, and create and destroy
 * add or drop one entry. Seat changes edit the places of a stored table in place. Every change
 * updates the map under this object's lock and then notifies the listener outside it, so onRefresh
 * can call getTables for a fresh snapshot.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The lobby's side of a table-list subscription: takes the calls TableEventsListenerProxy makes
 * (codes 1 to 9) and keeps the list they describe, by table id in the order the tables came.
 * The caller attaches the interface. Each change is told to the list screen (onRefresh); the
 * calls come on the connection's thread.
 */
public final class TablesEventsListenerStub extends Binder implements TableEventsListener {
    /**
     * LinkedHashMap keeps first-insertion order. Putting a known id again replaces its info
     * without moving it.
     */
    public final LinkedHashMap<Long, ITableInfo> tables = new LinkedHashMap<Long, ITableInfo>();
    /** Set by onDone: the subscription has ended. */
    public boolean done;
    /** The list screen, told of each change. */
    public ListStateListener listener;

    /**
     * Returns a copy of the values, so callers can iterate while events keep changing the map. The
     * ITableInfo objects themselves are shared, not copied.
     */
    public final synchronized List<ITableInfo> getTables() {
        return new ArrayList<ITableInfo>(tables.values());
    }

    /**
     * Called after each map change, without the lock held. A null listener skips notification.
     */
    public final void changed() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onTablesList(List list) {
        synchronized (this) {
            // The map is cleared even when list is null, so a null list empties it. Example: a
            // list of tables 5 and 7 replaces everything with those two, in that order.
            tables.clear();
            if (list != null) {
                for (Object item : list) {
                    ITableInfo info = (ITableInfo) item;
                    tables.put(((TableData) info.proto).tableId, info);
                }
            }
        }
        changed();
    }

    @Override
    public final void onTableCreated(long tableId, ITableInfo tableInfo) {
        synchronized (this) {
            // For a known id, the info is replaced in place and keeps its position.
            tables.put(tableId, tableInfo);
        }
        changed();
    }

    @Override
    public final void onTableDestroyed(long tableId) {
        synchronized (this) {
            // A refresh still follows when the id was unknown.
            tables.remove(tableId);
        }
        changed();
    }

    // A seat taken or left changes the row's players; the game's start and end are read again
    // from the table's info when it is opened.

    @Override
    public final void onGameStarted(long tableId) {
    }

    @Override
    public final void onGameFinished(long tableId) {
    }

    @Override
    public final void onOwnerChanged(long tableId, String ownerNick) {
    }

    @Override
    public final void onPlaceBusy(int placeNumber, long tableId, long userId) {
        // The new player holds only the user id.
        ItemMessage player = new ItemMessage();
        player.hasUserId = true;
        player.userId = userId;
        setPlayer(placeNumber, tableId, player);
    }

    @Override
    public final void onPlaceEmpty(int placeNumber, long tableId) {
        setPlayer(placeNumber, tableId, null);
    }

    /**
     * Sets the player on every place whose number matches in the stored table's TableData. An
     * unknown table returns early without a refresh. A known table refreshes even when no place
     * number matched.
     */
    public final void setPlayer(int placeNumber, long tableId, ItemMessage player) {
        synchronized (this) {
            ITableInfo info = tables.get(tableId);
            if (info == null) {
                return;
            }
            for (PlaceInfo place : ((TableData) info.proto).places) {
                if (place.placeNumber == placeNumber) {
                    place.hasPlayer = player != null;
                    place.player = player;
                }
            }
        }
        changed();
    }

    @Override
    public final void onDone() {
        // The listener is not notified.
        done = true;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = "com.renlano.client.android.services.gameservice.TableEventsListener";
        // The interface-descriptor query is answered before enforceInterface, as Binder expects.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        }
        // Codes outside 1 to 9 go to Binder's default handling.
        if (code < 1 || code > 9) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller's interface token names another interface.
        data.enforceInterface(descriptor);
        switch (code) {
            case 1: {
                long tableId = data.readLong();
                // The writer must send the id first and then the info, which
                // ParcelUtils.readTypedObject reads.
                onTableCreated(tableId, (ITableInfo) ParcelUtils.readTypedObject(data, ITableInfo.CREATOR));
                break;
            }
            case 2:
                onTableDestroyed(data.readLong());
                break;
            case 3:
                onGameStarted(data.readLong());
                break;
            case 4:
                onGameFinished(data.readLong());
                break;
            case 5: {
                long tableId = data.readLong();
                onOwnerChanged(tableId, data.readString());
                break;
            }
            case 6: {
                // The read order is place number, table id, user id. A writer using any other
                // order would shift every value.
                int placeNumber = data.readInt();
                long tableId = data.readLong();
                onPlaceBusy(placeNumber, tableId, data.readLong());
                break;
            }
            case 7: {
                int placeNumber = data.readInt();
                onPlaceEmpty(placeNumber, data.readLong());
                break;
            }
            case 8:
                onTablesList(data.createTypedArrayList(ITableInfo.CREATOR));
                break;
            // Only code 9 reaches here, since codes outside 1 to 9 returned above.
            default:
                onDone();
                break;
        }
        // A no-exception reply is written for every handled code.
        reply.writeNoException();
        return true;
    }
}
