/*
 * A plain holder for the tournament service, a raw map of entries, a size cap and a page size; it
 * enforces none of them itself.
 */
package unnamed;

import java.util.HashMap;

/**
 * Tournaments received, at most maxCount.
 */
public final class TournamentCache {

    public TournamentServiceImpl service;
    public HashMap entries;
    public int maxCount;
    /** the page size of the tournament lists */
    public int firstLimit;
}
