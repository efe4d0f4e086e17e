/*
 * Binder-style interface for chips transfers, to which a listener is added and later removed, and
 * through which chips are taken or sent. Every call declares RemoteException, which callers must
 * handle.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** The money service's chips transfers as the send-chips screen follows them. */
public interface BalanceObserver extends IInterface {
    /** The listener hears of the chips received until it is removed. */
    void addListener(SendChipsService listener) throws RemoteException;

    /**
     * Undoes addListener for that listener.
     */
    void removeListener(SendChipsService listener) throws RemoteException;

    /** Takes the chips of a received item (its id) into the balance: the amount taken, 0 when none. */
    long receiveChips(int itemId) throws RemoteException;

    /** Sends the user (a friend) the day's gift of chips; false when the server refused. */
    boolean sendChips(long userId) throws RemoteException;
}
