/*
 * Client-side binder stub. Each listener call writes the interface token and any arguments into a
 * pooled Parcel, then sends a blocking transaction. The codes run 1 to 4 in the interface's method
 * order, and any exception the remote side wrote into the reply is rethrown.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A CompositeTournamentRoundRegistrationResultListener in another process, called through its
 * binder.
 */
public final class CompositeTournamentRoundRegistrationResultListenerProxy implements CompositeTournamentRoundRegistrationResultListener {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener";

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onRequestSent() throws RemoteException {
        call(1, begin());
    }

    @Override
    public final void onRegistrationResult(boolean registered, long tournamentId, String message) throws RemoteException {
        Parcel data = begin();
        // The boolean goes over as an int, 1 or 0. The receiver has to read int, long and string
        // in this same order.
        data.writeInt(registered ? 1 : 0);
        data.writeLong(tournamentId);
        data.writeString(message);
        call(2, data);
    }

    @Override
    public final void onCancelled() throws RemoteException {
        call(3, begin());
    }

    @Override
    public final void onUnsubscribed() throws RemoteException {
        call(4, begin());
    }

    private static Parcel begin() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    private void call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes the transaction synchronous, so each callback waits until the remote
            // side returns.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws. Neither
            // may be touched after this.
            reply.recycle();
            data.recycle();
        }
    }
}
