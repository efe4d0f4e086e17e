/*
 * Shared calling pattern for binder proxies: begin obtains a parcel stamped with the subclass's
 * descriptor, the caller writes the arguments, and call sends it and handles recycling. remote
 * must be set before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the game service's listener proxies: each call goes to the remote listener as a
 * transaction, its arguments written after the interface token.
 */
public abstract class ListenerProxy {

    public IBinder remote;

    public abstract String getDescriptor();

    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel begin() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(getDescriptor());
        return data;
    }

    /** Sends the call and rethrows what the remote side threw; both parcels are recycled. */
    public final Parcel call(int code, Parcel data, boolean withReply) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a blocking two-way call that waits for the reply.
            remote.transact(code, data, reply, 0);
            // An exception the remote side wrote into the reply is thrown here, before the reply
            // is handed back.
            reply.readException();
            if (withReply) {
                // When a reply is asked for, the caller reads it and must recycle it; the finally
                // block recycles the reply only when none was asked for.
                return reply;
            }
        } finally {
            data.recycle();
            if (!withReply) {
                reply.recycle();
            }
        }
        return null;
    }

    public final void call(int code, Parcel data) throws RemoteException {
        call(code, data, false);
    }
}
