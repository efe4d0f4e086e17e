/*
 * Applies one incoming presence to the roster when run. The sender's address is normalized and
 * looked up in the roster's jid map. The entry found takes the presence, and only then is the
 * roster told, with the mask, that the entry moved.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Hands a contact's new presence to a roster listener on its own thread: the listener's entry of
 * that contact takes the presence, and the listener learns what changed (the mask). A presence of
 * somebody not in the roster is dropped.
 */
public final class PresenceRunnable implements Runnable {
    public final RosterBase roster;
    public final IPresence presence;
    /** what changed: 4 the contact's resources, 8 its friendship request */
    public final int mask;
    /** 0, the only kind the roster listeners post */
    public final int kind;

    public PresenceRunnable(RosterBase roster, IPresence presence, int mask, int kind) {
        this.roster = roster;
        this.presence = presence;
        this.mask = mask;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The key is the normalized address, so the map's keys must be normalized the same way for
        // a lookup to hit.
        IRosterEntry entry = roster.rosterByJid.get(SharedUtils.normalizeJid(presence.address));
        if (entry != null) {
            // The presence is stored before onEntryMoved is called, so the listener already reads
            // the new value when it is told.
            entry.presence = presence;
            roster.onEntryMoved(mask, entry);
        }
    }
}
