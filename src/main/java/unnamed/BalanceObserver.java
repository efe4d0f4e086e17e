package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** The money service's chips transfers as the send-chips screen follows them. */
public interface BalanceObserver extends IInterface {
    /** The listener hears of the chips received until it is removed. */
    void addListener(SendChipsService listener) throws RemoteException;

    void removeListener(SendChipsService listener) throws RemoteException;
}
