/*
 * Sends each listener call across the binder held in remote. begin writes the interface token into
 * a fresh parcel, the method adds its argument, and call sends it with a method code (1 updated, 2
 * removed, 3 unsubscribed). The codes and the token must match the receiving side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * A TournamentListEventsListener in another process, called through its binder.
 */
public final class TournamentListEventsListenerProxy implements TournamentListEventsListener {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener";

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onTournamentUpdated(ITournamentInfo tournamentInfo) throws RemoteException {
        Parcel data = begin();
        ParcelUtils.writeTypedObject(data, tournamentInfo);
        call(1, data);
    }

    @Override
    public final void onTournamentRemoved(long tournamentId) throws RemoteException {
        Parcel data = begin();
        data.writeLong(tournamentId);
        call(2, data);
    }

    @Override
    public final void onUnsubscribed() throws RemoteException {
        call(3, begin());
    }

    private static Parcel begin() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    private void call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows on this side any exception the receiver wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels go back to the pool whether the call succeeds or throws.
            reply.recycle();
            data.recycle();
        }
    }
}
