/*
 * Receiving side of a Binder interface with a single call, onExtraCallback. asInterface gives
 * callers the in-process implementation when one is registered, otherwise a proxy over the remote
 * binder. onTransact unpacks incoming parcels and passes a string and an optional Bundle to the
 * abstract onExtraCallback that subclasses implement.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ExtraCallbackStub extends Binder implements ExtraCallbackInterface {

    /**
     * Transaction code the proxy must send for onExtraCallback; code 1 has no case here and goes
     * to Binder's default handling.
     */
    static final int TRANSACTION_onExtraCallback = 2;

    /**
     * Returns the local implementation behind the binder if there is one,
     * otherwise wraps the binder in a proxy.
     */
    public static ExtraCallbackInterface asInterface(IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // A local object of another type is not returned; a proxy is built instead.
        if (((iin != null) && (iin instanceof ExtraCallbackInterface))) {
            return ((ExtraCallbackInterface) iin);
        }
        ExtraCallbackProxy proxy = new ExtraCallbackProxy();
        proxy.remote = obj;
        return proxy;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        java.lang.String descriptor = DESCRIPTOR;
        // Only user transaction codes, 1 to 0xFFFFFF, must carry the interface token; system codes
        // skip the check.
        if (code >= 1 && code <= 0x00FFFFFF) {
            data.enforceInterface(descriptor);
        }
        // This equals IBinder.INTERFACE_TRANSACTION, a request for the descriptor, so it is
        // answered before the switch.
        if (code == 0x5f4e5446) {
            reply.writeString(descriptor);
            return true;
        }
        switch (code) {
            case TRANSACTION_onExtraCallback: {
                final java.lang.String _arg0;
                _arg0 = data.readString();
                final android.os.Bundle _arg1;
                // A leading int tells whether a Bundle follows; zero means the caller sent null.
                if ((0 != data.readInt())) {
                    _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg1 = null;
                }
                this.onExtraCallback(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
