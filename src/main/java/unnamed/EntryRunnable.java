/*
 * Registers a roster entry, then reports it to the roster as added or updated, depending on kind
 * and on whether registerEntry says the entry was known.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Hands a roster entry that was added (kind 0) or changed (kind 1) to a roster listener on its own
 * thread. An "added" entry the listener already had counts as changed.
 */
public final class EntryRunnable implements Runnable {
    public final RosterBase roster;
    public final IRosterEntry entry;
    public final int kind;

    public EntryRunnable(RosterBase roster, IRosterEntry entry, int kind) {
        this.roster = roster;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final void run() {
        boolean known = roster.registerEntry(entry);
        // Only kind 0 with an unknown entry counts as added; kind 1 always reports an update.
        if (kind == 0 && !known) {
            roster.onEntryAdded(entry);
        } else {
            roster.onEntryUpdated(entry);
        }
    }
}
