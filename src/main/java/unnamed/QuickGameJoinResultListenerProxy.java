/*
 * Sends quick-game join callbacks across a binder link to the other process. Each callback takes a
 * parcel from begin, writes its argument and hands the parcel to call with its own transaction
 * code: 1 for an operation result and 2 for the quick-game flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IOperationResult;

public final class QuickGameJoinResultListenerProxy extends ListenerProxy implements OperationCallback {

    @Override
    public final String getDescriptor() {
        return "com.renlano.client.android.services.gameservice.QuickGameJoinResultListener";
    }

    @Override
    public final void onResult(IOperationResult result) throws RemoteException {
        Parcel data = begin();
        ParcelUtils.writeTypedObject(data, result);
        call(1, data);
    }

    @Override
    public final void onQuickGameResult(boolean found) throws RemoteException {
        Parcel data = begin();
        // A Parcel has no plain boolean writer here, so the flag travels as the int 1 or 0.
        data.writeInt(found ? 1 : 0);
        call(2, data);
    }
}
