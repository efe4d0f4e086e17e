/*
 * Receiving-side Binder for UserCareerInfoHandler. onTransact reads each incoming transaction
 * code, calls the matching abstract method, and writes its result to the reply parcel.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

public abstract class UserCareerInfoHandlerStub extends Binder implements UserCareerInfoHandler {
    public UserCareerInfoHandlerStub() {
        // Registering the descriptor lets queryLocalInterface return this object for callers in
        // the same process.
        attachInterface(this, "com.renlano.client.android.services.usercareer.aidl.UserCareerInfoHandler");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Codes 1 to 16777215 are the user call range. For these, the caller's interface token
        // must match the descriptor, or enforceInterface throws.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.usercareer.aidl.UserCareerInfoHandler");
        }
        // This is IBinder.INTERFACE_TRANSACTION. It answers with the descriptor string.
        if (code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.usercareer.aidl.UserCareerInfoHandler");
            return true;
        }
        // Code 1 delivers a response, 2 returns the user id, 3 returns the level, and any other
        // code goes to Binder's default handling.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return super.onTransact(code, data, reply, flags);
                }
                final int level = this.getLevel();
                reply.writeNoException();
                reply.writeInt(level);
                return true;
            }
            else {
                final long userId = this.getUserId();
                reply.writeNoException();
                reply.writeLong(userId);
                return true;
            }
        }
        else {
            // A nonzero int means a parcelled response follows. Zero passes null to the handler.
            onUserCareerResponse(data.readInt() != 0 ? (IUserCareerResponse) IUserCareerResponse.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
        }
    }
}
