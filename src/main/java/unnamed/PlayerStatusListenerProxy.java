/*
 * Client-side Binder proxy for PlayerStatusListener. Each method writes its arguments into a
 * parcel from begin and sends it with call, under the transaction code the remote stub expects for
 * that method.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class PlayerStatusListenerProxy extends ListenerProxy implements PlayerStatusListener {

    @Override
    public final String getDescriptor() {
        // Identifies the interface to the remote side, so it has to match the remote stub's
        // descriptor.
        return "com.renlano.client.android.services.gameservice.PlayerStatusListener";
    }

    @Override
    public final long getUserId() throws RemoteException {
        // Only this call asks for a reply. The reply parcel is recycled in the finally block even
        // if readLong throws.
        Parcel reply = call(1, begin(), true);
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void onStatus(int status) throws RemoteException {
        Parcel data = begin();
        data.writeInt(status);
        call(2, data);
    }

    @Override
    public final void onDone() throws RemoteException {
        call(3, begin());
    }

    /** Proxies of one remote listener are equal, so unsubscribing finds the subscribed one. */
    @Override
    public final boolean equals(Object other) {
        // Compares the wrapped binder by identity, so two proxies of one binder are equal;
        // hashCode hashes that same object to stay consistent with equals.
        return other instanceof PlayerStatusListenerProxy && ((PlayerStatusListenerProxy) other).remote == remote;
    }

    @Override
    public final int hashCode() {
        return remote == null ? 0 : remote.hashCode();
    }
}
