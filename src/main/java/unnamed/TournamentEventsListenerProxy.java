/*
 * The client side of a TournamentEventsListener that lives in another process. Each method writes
 * the interface token and its argument into a pooled Parcel and sends it through remote with a
 * transaction code from 1 to 6. It then rethrows any exception the other side reported. The codes
 * follow the interface's declaration order, so the receiving side must use the same numbering and
 * DESCRIPTOR. remote must be set before any call, and asBinder returns it so the registry can
 * match proxies by binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * A TournamentEventsListener in another process: each call goes to its binder as a transaction,
 * numbered in the order the interface declares the calls.
 */
public final class TournamentEventsListenerProxy implements TournamentEventsListener {
    /**
     * Written as the interface token at the start of every request, so it has to equal the
     * descriptor the receiving side checks.
     */
    public static final String DESCRIPTOR = "com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener";

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final long getTournamentId() throws RemoteException {
        // Unlike the other calls, this one reads a long from the reply, and only after
        // readException, because an error reply carries no value.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Flag 0 makes this a two-way call: the calling thread blocks until the other process
            // replies.
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readLong();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onTournamentInfo(ITournamentInfo tournamentInfo) throws RemoteException {
        // Every one-argument call builds its parcel the same way: the token from begin, then the
        // argument, then call with its code.
        Parcel data = begin();
        ParcelUtils.writeTypedObject(data, tournamentInfo);
        call(2, data);
    }

    @Override
    public final void onMemberRegistered(IMemberInfo memberInfo) throws RemoteException {
        Parcel data = begin();
        ParcelUtils.writeTypedObject(data, memberInfo);
        call(3, data);
    }

    @Override
    public final void onMemberRebuyInfo(IMemberRebuyInfo rebuyInfo) throws RemoteException {
        Parcel data = begin();
        ParcelUtils.writeTypedObject(data, rebuyInfo);
        call(4, data);
    }

    @Override
    public final void onRegistrationFailed(String reason) throws RemoteException {
        Parcel data = begin();
        data.writeString(reason);
        call(5, data);
    }

    @Override
    public final void onUnsubscribed() throws RemoteException {
        // The parcel carries only the token.
        call(6, begin());
    }

    private static Parcel begin() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /** Sends data and rethrows what the other side threw; both parcels go back to the pool. */
    private void call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException throws, on the caller's thread, any exception the remote side wrote
            // into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled in finally, so a failed transact still returns them to the
            // pool.
            reply.recycle();
            data.recycle();
        }
    }
}
