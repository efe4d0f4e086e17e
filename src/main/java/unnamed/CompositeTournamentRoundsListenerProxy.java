/*
 * Binder stub for a rounds listener in another process. getRoundsKey is transaction 1 and reads
 * the key string back from the reply. onRoundsChanged is transaction 2 and sends the rounds as a
 * typed list written after the interface token.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * A CompositeTournamentRoundsListener in another process, called through its binder.
 */
public final class CompositeTournamentRoundsListenerProxy implements CompositeTournamentRoundsListener {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundsListener";

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final String getRoundsKey() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(1, data, reply, 0);
            // readException rethrows any failure the remote side reported, so the string is read
            // only when the call returned normally.
            reply.readException();
            return reply.readString();
        } finally {
            // The finally block recycles both parcels whether the call returned or threw, so none
            // leaks from the pool.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onRoundsChanged(List rounds) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            ParcelUtils.writeTypedList(data, rounds);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
