/*
 * Marshals UserProfileHandler calls into parcels for a handler in another process. getUserId is
 * transaction 1 and reads a long from the reply; onUserProfile is transaction 2 and carries a
 * presence flag, then the profile. equals and hashCode follow the remote binder.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * A profile handler in another process: each call goes to it as a transaction.
 */
public final class UserProfileHandlerProxy extends ListenerProxy implements UserProfileHandler {

    @Override
    public final String getDescriptor() {
        return "com.renlano.client.android.services.userprofile.aidl.UserProfileHandler";
    }

    @Override
    public final long getUserId() throws RemoteException {
        // The reply parcel is recycled in the finally block, even when readLong throws.
        Parcel reply = call(1, begin(), true);
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void onUserProfile(IUserProfile profile) throws RemoteException {
        Parcel data = begin();
        // a leading 0 stands for no profile
        if (profile == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            profile.writeToParcel(data, 0);
        }
        call(2, data);
    }

    /** Proxies of one remote handler are equal, so removing a handler finds the added one. */
    @Override
    public final boolean equals(Object other) {
        return other instanceof UserProfileHandlerProxy && ((UserProfileHandlerProxy) other).remote == remote;
    }

    @Override
    public final int hashCode() {
        // This matches equals: proxies for the same remote share a hash, and a null remote hashes
        // to 0.
        return remote == null ? 0 : remote.hashCode();
    }
}
