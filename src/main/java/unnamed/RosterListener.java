/*
 * A single callback for per-user roster updates, in which an int kind selects added-or-changed
 * versus removed.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Told about the roster entry of one user. kind 0: the entry was added or changed; 1: it was
 * removed (the entry then holds only the jid).
 */
public interface RosterListener {
    void onRosterEntryUpdated(int kind, IRosterEntry entry);
}
