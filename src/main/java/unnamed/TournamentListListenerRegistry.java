/*
 * Keeps subscribed listeners in a copy-on-write set, so an iteration sees a snapshot, and
 * listeners can be added or removed while others are being notified.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners subscribed to a list (of tournaments or tables). A listener is held once however
 * often it is added; callers that notify all of them and clear the set lock the registry.
 */
public final class TournamentListListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    /**
     * Returns false when the listener was already present.
     */
    public final boolean addListener(Object listener) {
        return listeners.add(listener);
    }

    public final boolean removeListener(Object listener) {
        return listeners.remove(listener);
    }
}
