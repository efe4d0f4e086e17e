/*
 * Client side of a binder interface: showDialog packs its arguments into a Parcel, sends
 * transaction 1 to the remote binder, rethrows any exception the other side wrote and reads back a
 * boolean. The two static helpers write a nullable Bundle or text behind an int flag, 0 for null
 * and 1 for present, so the reader knows whether a value follows.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

/** IDialogNotificationListener of another process: showDialog goes over the binder (code 1). */
public final class DialogNotificationListenerProxy implements IDialogNotificationListener {
    /**
     * Must be set before any call; asBinder hands it back unchanged.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final boolean showDialog(String fragmentClass, Bundle fragmentParams, CharSequence title, CharSequence message, int priority, long lifetime) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // the order and null flags of AppServiceBinder's reading of the same call
            data.writeInterfaceToken("com.renlano.client.android.services.aidl.IDialogNotificationListener");
            data.writeString(fragmentClass);
            writeFlagged(data, fragmentParams);
            writeText(data, title);
            writeText(data, message);
            data.writeInt(priority);
            data.writeLong(lifetime);
            // Flags 0 makes a two-way call, so the thread blocks until the reply is filled.
            remote.transact(1, data, reply, 0);
            // Must come before readInt, because an exception from the other side is written ahead
            // of the result and is rethrown here.
            reply.readException();
            // Any nonzero int counts as true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public static void writeFlagged(Parcel data, Bundle bundle) {
        if (bundle == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
        }
    }

    public static void writeText(Parcel data, CharSequence text) {
        if (text == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            TextUtils.writeToParcel(text, data, 0);
        }
    }
}
