package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told when the messaging service opens a chat (with a contact or a room) or closes one.
 */
public interface IChatListener extends IInterface {
    void onChatCreated(String jid, String name) throws RemoteException;

    void onChatDestroyed(String jid) throws RemoteException;
}
