/*
 * Binder callback for the roster. After onRosterReceived gives the starting list, each later call
 * touches one entry, so a listener can keep its own copy in step.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;

/**
 * What the messaging service tells the screens about the roster: the whole roster once a listener
 * is added, then each entry added, changed or removed and each presence change.
 */
public interface IMessagingListener extends IInterface {
    /** The entries the roster holds when the listener is added. */
    void onRosterReceived(ArrayList entries) throws RemoteException;

    /**
     * Added and changed entries both arrive as a whole IRosterEntry, while a removal carries only
     * the jid.
     */
    void onRosterEntryAdded(IRosterEntry entry) throws RemoteException;

    void onRosterEntryChanged(IRosterEntry entry) throws RemoteException;

    /** The entry of this (lowercased) jid left the roster. */
    void onRosterEntryRemoved(String jid) throws RemoteException;

    /** mask tells what changed: 4 the resources of the contact, 8 its friendship request. */
    void onPresenceChanged(IPresence presence, int mask) throws RemoteException;
}
