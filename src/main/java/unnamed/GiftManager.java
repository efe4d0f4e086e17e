/*
 * Binder interface for gift actions: refresh, send with an optional dialog, and consume; each call
 * may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;

public interface GiftManager extends IInterface {
    void refresh() throws RemoteException;

    void sendGift(IGiftInfo giftInfo, boolean showDialog) throws RemoteException;

    void consumeGift(IGiftInfo giftInfo) throws RemoteException;
}
