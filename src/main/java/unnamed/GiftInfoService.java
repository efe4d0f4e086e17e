/*
 * A binder interface, so both calls cross processes and can throw RemoteException. A callback
 * keeps getting updates until it is passed to unregisterGiftInfoCallback.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** The mega bonus chain's info as the dashboard follows it (served by the action service). */
public interface GiftInfoService extends IInterface {
    /** The holder hears the chain's info at once and on each change until unregistered. */
    void registerGiftInfoCallback(GiftInfoBinder callback) throws RemoteException;

    void unregisterGiftInfoCallback(GiftInfoBinder callback) throws RemoteException;
}
