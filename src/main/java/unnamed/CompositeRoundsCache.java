package unnamed;

import java.util.HashMap;

/**
 * The rounds of composite tournaments, by rounds key, with the listeners that follow each. Readers
 * and writers lock entries.
 */
public final class CompositeRoundsCache {
    /** the tournament service that loads the rounds */
    public final Object service;
    public final HashMap entries = new HashMap();

    public CompositeRoundsCache(Object service) {
        this.service = service;
    }
}
