/*
 * Turns table events into per-user status codes for a dispatcher base class. Listeners and events
 * are both keyed by user id, so an event reaches the listeners registered for that user. Each
 * handled event stores the code in userStatuses and then passes it to those listeners.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import androidx.collection.LongSparseArray;

import java.util.List;

public final class UserStatusEventHandler extends ListenerEventDispatcher {
    public final GameTableController owner;
    /**
     * Keeps the latest status code for each user id; a new event for the same user overwrites the
     * old code.
     */
    public final LongSparseArray userStatuses = new LongSparseArray();

    public UserStatusEventHandler(GameTableController userStatusManager) {
        super(0);
        this.owner = userStatusManager;
    }

    @Override
    public final long getListenerKey(Object obj) throws RemoteException {
        return ((PlayerStatusListener) obj).getUserId();
    }

    @Override
    public final long getEventKey(Object obj) {
        return ((TableEventInfo) obj).userId;
    }

    @Override
    public final boolean handleEvent(Object obj, List list) {
        TableEventInfo event = (TableEventInfo) obj;
        // An event without a type is rejected with false, so nothing is stored or sent.
        if (!event.hasEventType) {
            return false;
        }
        UserEventType eventType = event.eventType;
        int status;
        // Codes: lobby is 1, table is 2 and tournament table is 3. For example,
        // PLAYER_ON_TOURNAMENT_TABLE for user 7 stores 3 under key 7.
        if (eventType == UserEventType.PLAYER_ON_TABLE) {
            status = 2;
        } else if (eventType == UserEventType.PLAYER_ON_TOURNAMENT_TABLE) {
            status = 3;
        } else if (eventType == UserEventType.PLAYER_ON_LOBBY) {
            status = 1;
        } else {
            // Any other event type is rejected and leaves the stored map unchanged.
            return false;
        }
        try {
            // The status is stored before listeners are called. A RemoteException from one
            // listener still leaves it recorded, skips the listeners after it, and the method
            // still returns true.
            this.userStatuses.put(event.userId, status);
            for (PlayerStatusListener listener : (List<PlayerStatusListener>) list) {
                listener.onStatus(status);
            }
        } catch (RemoteException e) {
            Log.e("r0", "Error during handling user status event (eventType=" + eventType + ")");
        }
        return true;
    }

    @Override
    public final boolean shouldRemoveListener(Object obj) {
        PlayerStatusListener listener = (PlayerStatusListener) obj;
        // Always false, so this check never removes a listener.
        return false;
    }
}
