/*
 * Mirrors the roster in three HashMaps and reports how many friends are online. The on* callbacks
 * only post tasks to handler, so the maps, which have no locking, are changed on that one thread.
 * addEntry and updateEntry store an entry in all three maps, and notifyChanged recounts the online
 * friends from byAddress.
 */
package unnamed;

import android.os.Handler;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.HashMap;
import java.util.List;

/**
 * The lobby's copy of the player's roster, kept by name, by address (jid) and by group; the
 * roster callbacks are applied on handler's thread (TaskRunnable3 kinds 16-18,
 * RosterActionRunnable), and the listener hears the number of friends online ("online").
 */
public final class RosterHandler {
    public long currentId;
    public long pendingId;
    public Handler handler;
    public HashMap byName;
    public HashMap byAddress;
    public HashMap byGroup;
    public BackButtonListener listener;

    /** The whole roster arrived. */
    public final void onRosterReceived(List entries) {
        handler.post(new TaskRunnable3(16, entries, this));
    }

    public final void onEntryRemoved(String name) {
        handler.post(new TaskRunnable3(17, name, this));
    }

    public final void onPresenceChanged(IPresence presence) {
        handler.post(new TaskRunnable3(18, presence, this));
    }

    public final void onEntryChanged(IRosterEntry entry) {
        handler.post(new RosterActionRunnable(this, entry, 0));
    }

    public final void addEntry(IRosterEntry entry) {
        // A second entry with the same name or number replaces the first in that map. byGroup maps
        // the name to the entry's group names.
        byName.put(entry.name, entry);
        byAddress.put(entry.numberText, entry);
        byGroup.put(entry.name, entry.groupNames);
    }

    public final void updateEntry(IRosterEntry entry) {
        addEntry(entry);
    }

    public final void refresh() {
        notifyChanged();
    }

    public final void notifyChanged() {
        // Counts the entries whose presence is set and online. For example, three entries with one
        // offline give 2. With no listener, the count is dropped.
        int online = 0;
        for (Object o : byAddress.values()) {
            IRosterEntry entry = (IRosterEntry) o;
            if (entry.presence != null && entry.presence.online) {
                online++;
            }
        }
        if (listener != null) {
            listener.onClientStateChanged(Integer.valueOf(online), "online");
        }
    }
}
