/*
 * Client side of the SpectatorsListListener binder. Each method opens a parcel with begin and
 * sends it through call, using transaction codes 1 to 5 in the order the interface declares its
 * methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

public final class SpectatorsListListenerProxy extends ListenerProxy implements SpectatorsListListener {

    @Override
    public final String getDescriptor() {
        // This must match the descriptor of the receiving stub, or that side rejects the
        // transaction.
        return "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener";
    }

    @Override
    public final long getTableId() throws RemoteException {
        // Only getTableId uses the three-argument call and reads a reply parcel. The reply is
        // recycled in finally, even when readLong throws.
        Parcel reply = call(1, begin(), true);
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void onSpectatorsListReceived(List spectators) throws RemoteException {
        Parcel data = begin();
        ParcelUtils.writeTypedList(data, spectators);
        call(2, data);
    }

    @Override
    public final void onSpectatorShow(IPlayerInfo spectator) throws RemoteException {
        Parcel data = begin();
        ParcelUtils.writeTypedObject(data, spectator);
        call(3, data);
    }

    @Override
    public final void onSpectatorHide(IPlayerInfo spectator) throws RemoteException {
        Parcel data = begin();
        ParcelUtils.writeTypedObject(data, spectator);
        call(4, data);
    }

    @Override
    public final void onListenerRemoved() throws RemoteException {
        call(5, begin());
    }
}
