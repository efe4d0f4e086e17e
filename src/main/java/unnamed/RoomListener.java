/*
 * A single callback that a chat screen implements to follow whether a room can be used.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Told when a chat room becomes usable (online, joined and open to the user) or stops being so.
 */
public interface RoomListener {
    void onRoomOnlineChanged(boolean online) throws RemoteException;
}
