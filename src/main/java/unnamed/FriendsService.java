package unnamed;

import com.renlano.client.android.app.AppService;

import java.util.ArrayList;

/**
 * The friends service (id 15).
 */
public final class FriendsService extends ServiceModule {

    /** The lobby's roster caches that hear the friends list (RosterHandler). */
    public final ArrayList rosterHandlers = new ArrayList();

    public FriendsService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    public final synchronized void addRosterHandler(RosterHandler handler) {
        if (handler != null && !rosterHandlers.contains(handler)) {
            rosterHandlers.add(handler);
        }
    }

    public final synchronized void removeRosterHandler(RosterHandler handler) {
        rosterHandlers.remove(handler);
    }

    /** The key of a table's chat: the jid of the table's room, as subscribeTable joins it. */
    public final String getTableChatKey(long tableId) {
        return tableId + "@" + SharedUtils.packageName;
    }
}
