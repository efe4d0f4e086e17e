/*
 * Binder interface with a readiness check and a send-chips call; both can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.money.ISendChipsData;

public interface SendChipsService extends IInterface {
    public boolean isReady() throws RemoteException;
    public void sendChips(ISendChipsData callback) throws RemoteException;
}
