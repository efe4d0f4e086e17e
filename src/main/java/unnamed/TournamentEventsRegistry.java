/*
 * Keeps one entry per listener, matched by identity or by binder, together with the tournament id
 * read when the listener was added. Adds and removes are synchronized so that each
 * find-then-change step runs as a unit. getListenerCount reads the copy-on-write list without the
 * lock and sees a snapshot.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of single tournaments' events. Each is kept with the tournament id it gave when
 * added, so it can still be counted after it stops answering.
 */
public final class TournamentEventsRegistry {
    public final CopyOnWriteArrayList<Entry> entries = new CopyOnWriteArrayList<>();

    public static final class Entry {
        public final TournamentEventsListener listener;
        public final long tournamentId;

        public Entry(TournamentEventsListener listener, long tournamentId) {
            this.listener = listener;
            this.tournamentId = tournamentId;
        }
    }

    public final synchronized void addListener(TournamentEventsListener listener) throws RemoteException {
        if (find(listener) == null) {
            // getTournamentId may cross processes and throw RemoteException, in which case nothing
            // is added; the call runs while the lock is held.
            entries.add(new Entry(listener, listener.getTournamentId()));
        }
    }

    /** False when the listener was not held. */
    public final synchronized boolean removeListener(TournamentEventsListener listener) {
        Entry entry = find(listener);
        // The found entry is removed, not the listener, because entries compare by identity.
        return entry != null && entries.remove(entry);
    }

    /**
     * e.g. entries with ids 5, 5 and 7 give 2 for id 5, 1 for id 7 and 0 for any other id.
     */
    public final int getListenerCount(long tournamentId) {
        int count = 0;
        for (Entry entry : entries) {
            if (entry.tournamentId == tournamentId) {
                count++;
            }
        }
        return count;
    }

    /** A listener from another process comes as a new proxy each call: match it by its binder. */
    private Entry find(TournamentEventsListener listener) {
        for (Entry entry : entries) {
            // The null check keeps two in-process listeners, whose asBinder both return null, from
            // matching each other.
            if (entry.listener == listener || entry.listener.asBinder() != null && entry.listener.asBinder() == listener.asBinder()) {
                return entry;
            }
        }
        return null;
    }
}
