/*
 * Default settings: a cap of 100 cached tournaments and a single page size of 20. The getters
 * return the fields directly, so the array is shared with callers, not copied.
 */
package unnamed;

/**
 * How many tournaments the tournament cache keeps, and the page sizes of the lists.
 */
public final class TournamentConfig {

    /** tournaments kept in the cache */
    public int maxCount = 100;
    /** page sizes of the tournament lists; the first is the cache's */
    public int[] limits = {20};

    public final int getMaxCount() {
        return maxCount;
    }

    public final int[] getLimits() {
        return limits;
    }
}
