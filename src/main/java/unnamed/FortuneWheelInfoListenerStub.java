/*
 * Receives wheel-info updates over Binder and turns each one into a TaskRunnable3 of type 11
 * posted to the Refreshable. Codes 1 and 2 carry an optional parcelled IFortuneWheelInfo, and code
 * 3 is only acknowledged. notifyInfoChanged posts the same kind of task, but with no wheel.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IFortuneWheelInfo;

public final class FortuneWheelInfoListenerStub extends Binder implements FortuneWheelInfoListener {
    public final Refreshable callback;

    public FortuneWheelInfoListenerStub(Refreshable callback) {
        this.callback = callback;
        // Registering under the descriptor lets queryLocalInterface return this object, so
        // in-process callers reach it without parcelling.
        attachInterface(this, "com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
    {
        int i = code;
        // Only user transaction codes must carry the interface token; system codes skip the check.
        if (i >= 1 && i <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener");
        }
        // This equals IBinder.INTERFACE_TRANSACTION, so the descriptor is written back before any
        // payload is read.
        if (code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener");
            return true;
        }
        Refreshable refreshable = callback;
        switch (code) {
            case 1: {
                // Codes 1 and 2 are handled identically: a nonzero int means a parcelled wheel
                // follows, and zero means null is posted.
                IFortuneWheelInfo wheel = data.readInt() != 0
                        ? (IFortuneWheelInfo) IFortuneWheelInfo.CREATOR.createFromParcel(data)
                        : null;
                refreshable.post(new TaskRunnable3(11, this, false, wheel));
                reply.writeNoException();
                return true;
            }
            case 2: {
                IFortuneWheelInfo wheel = data.readInt() != 0
                        ? (IFortuneWheelInfo) IFortuneWheelInfo.CREATOR.createFromParcel(data)
                        : null;
                refreshable.post(new TaskRunnable3(11, this, false, wheel));
                reply.writeNoException();
                return true;
            }
            // Code 3 carries no payload and is acknowledged without posting anything.
            case 3:
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public final void notifyInfoChanged() {
        callback.post(new TaskRunnable3(11, this, false, null));
    }

    @Override
    public final void onReset() {
    }
}
