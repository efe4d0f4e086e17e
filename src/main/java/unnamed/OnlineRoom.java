/*
 * Tracks whether a room counts as online, which needs the connection flag, the user-joined flag
 * and the enabled flag all true, and tells registered listeners when that derived value flips.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OnlineRoom extends BaseRoom {
    /**
     * Writing userJoined or roomEnabled directly does not recompute roomOnline; checkRoomOnline()
     * must be called afterwards.
     */
    public boolean userJoined;
    public HashMap properties;
    public boolean roomOnline;
    public boolean roomEnabled;

    public OnlineRoom(String id) {
        super(id);
    }

    @Override
    public final boolean isRoomOnline() {
        return this.roomOnline;
    }

    @Override
    public final void setOnline(boolean isOnLine) {
        this.online = isOnLine;
        checkRoomOnline();
    }

    /**
     * Recomputes roomOnline and notifies listeners only on a change. For example, online true,
     * userJoined true and roomEnabled false give false, and if roomOnline was already false, no
     * listener is called.
     */
    public final void checkRoomOnline() {
        Log.d("xk3", ">>>Room.checkRoomOnLine() isOfflineRoom()=" + false);
        Log.d("xk3", ">>>Room.checkRoomOnLine() isOnLine()=" + this.online);
        Log.d("xk3", ">>>Room.checkRoomOnLine() isUserJoined()=" + userJoined);
        boolean isRoomOnLineNewValue = false;
        if (this.online && userJoined && roomEnabled) {
            isRoomOnLineNewValue = true;
        }
        boolean isNewValue = (isRoomOnLineNewValue != roomOnline);
        Log.d("xk3", ">>>Room.checkRoomOnLine() isRoomOnLineNewValue=" + isRoomOnLineNewValue);
        Log.d("xk3", ">>>Room.checkRoomOnLine() isNewValue=" + isNewValue);
        if (isNewValue) {
            Log.d("xk3", ">>>Room.setRoomOnline() value=" + isRoomOnLineNewValue);
            Log.d("xk3", ">>>Room.setRoomOnline() isNewValue=" + (roomOnline != isRoomOnLineNewValue));
            if (roomOnline != isRoomOnLineNewValue) {
                roomOnline = isRoomOnLineNewValue;
                // A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed
                // during notification do not disturb the loop; the cast throws if listeners is
                // another list type.
                Iterator iterator = ((CopyOnWriteArrayList) listeners).iterator();
                while (iterator.hasNext()) {
                    RoomListener listener = (RoomListener) iterator.next();
                    try {
                        // A listener that throws RemoteException is skipped and the rest still
                        // run; any other exception propagates and ends the loop.
                        listener.onRoomOnlineChanged(isRoomOnLineNewValue);
                    } catch (RemoteException remoteException) {
                        // a failing listener is skipped
                    }
                }
            }
        }
    }
}
