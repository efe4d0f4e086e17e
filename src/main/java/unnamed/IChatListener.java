/*
 * Binder callback interface; each method may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Told of the chats open, then when the messaging service opens a chat (with a contact or a room)
 * or closes one.
 */
public interface IChatListener extends IInterface {
    /** The chats open when the listener came: their addresses and names, alike in order. */
    void onChatsLoaded(List jids, List names) throws RemoteException;

    /**
     * A chat that closes later is named only by its jid, so a listener has to key its chats by jid
     * to find it again.
     */
    void onChatCreated(String jid, String name) throws RemoteException;

    void onChatDestroyed(String jid) throws RemoteException;
}
