/*
 * Keeps tournament service listeners in a copy-on-write list; addListener skips a listener that is
 * already present, so each listener appears once.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of the tournament service.
 */
public final class TournamentListenerRegistry {

    public final TournamentServiceImpl service;
    public final CopyOnWriteArrayList<TournamentListener> listeners = new CopyOnWriteArrayList<>();

    public TournamentListenerRegistry(TournamentServiceImpl service) {
        this.service = service;
    }

    public final void addListener(TournamentListener listener) {
        listeners.addIfAbsent(listener);
    }
}
