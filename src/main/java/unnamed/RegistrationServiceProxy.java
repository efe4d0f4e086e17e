/*
 * Client-side binder proxy for the registration service. Each method writes the interface token
 * and its arguments into a Parcel, calls transact on remote with a fixed transaction code,
 * rethrows any exception the service reported and reads an optional parcelable result. remote must
 * be assigned before any call, and asBinder returns it.
 */
package unnamed;

public final class RegistrationServiceProxy implements com.renlano.client.android.services.registration.aidl.IRegistrationService {
    /**
     * The binder that every call goes through; it must be assigned before use.
     */
    public android.os.IBinder remote;

    @Override
    public android.os.IBinder asBinder() {
        return remote;
    }

    @Override
    public com.renlano.client.android.services.registration.IOperationResult submitRegistration(java.lang.String login, java.lang.String nick, java.lang.String email, java.lang.String captcha) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        com.renlano.client.android.services.registration.IOperationResult _result;
        try {
            // The interface token lets the receiving stub check that the call is meant for this
            // interface.
            _data.writeInterfaceToken("com.renlano.client.android.services.registration.aidl.IRegistrationService");
            // The write order must match the order in which the service reads: login, nick, email,
            // captcha.
            _data.writeString(login);
            _data.writeString(nick);
            _data.writeString(email);
            _data.writeString(captcha);
            // Transaction code 1 with flags 0 makes a two-way call that blocks until the reply
            // arrives.
            remote.transact(1, _data, _reply, 0);
            // Rethrows any exception the service wrote into the reply before the result is read.
            _reply.readException();
            // A non-zero int marker means a parcelable follows; zero gives a null result.
            if (0 != _reply.readInt()) {
                _result = (com.renlano.client.android.services.registration.IOperationResult) com.renlano.client.android.services.registration.IOperationResult.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
        } finally {
            // The finally block recycles both parcels even when transact or reading throws.
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public com.renlano.client.android.services.registration.IOperationResult checkUsername(java.lang.String name) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        com.renlano.client.android.services.registration.IOperationResult _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.registration.aidl.IRegistrationService");
            _data.writeString(name);
            // Transaction code 5, with the name as the only argument.
            remote.transact(5, _data, _reply, 0);
            _reply.readException();
            if (0 != _reply.readInt()) {
                _result = (com.renlano.client.android.services.registration.IOperationResult) com.renlano.client.android.services.registration.IOperationResult.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public com.renlano.client.android.services.registration.ICaptchaResponse getCaptcha(int width) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        com.renlano.client.android.services.registration.ICaptchaResponse _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.registration.aidl.IRegistrationService");
            _data.writeInt(width);
            // Transaction code 4, with width sent as an int.
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
            // The same marker rule applies: a non-zero int means an ICaptchaResponse follows, zero
            // gives null.
            if (0 != _reply.readInt()) {
                _result = (com.renlano.client.android.services.registration.ICaptchaResponse) com.renlano.client.android.services.registration.ICaptchaResponse.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }
}
