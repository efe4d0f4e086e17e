/*
 * Holds the per-key rounds cache of composite tournaments, the type and tournament the rounds
 * queries name, and the set of keys already asked for, so callers can tell which rounds have been
 * requested.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The rounds of composite tournaments, by rounds key, with the listeners that follow each. Readers
 * and writers lock entries.
 */
public final class CompositeRoundsCache {
    /** the tournament service that loads the rounds */
    public final Object service;
    public final HashMap entries = new HashMap();
    /** The tournament type and tournament the rounds queries name. */
    public int typeId;
    public int tournamentId;
    /** The rounds keys already asked for. */
    public final HashSet<String> requested = new HashSet<>();

    public CompositeRoundsCache(Object service) {
        this.service = service;
    }

    /**
     * Synchronized on the cache, because HashSet does not guard concurrent adds; adding a key
     * already present leaves the set unchanged.
     */
    public final synchronized void markRequested(String key) {
        requested.add(key);
    }
}
