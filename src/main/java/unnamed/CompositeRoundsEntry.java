/*
 * One composite tournament in the cache: the listeners following it and its rounds once they
 * arrive.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One composite tournament in the rounds cache.
 */
public final class CompositeRoundsEntry {
    public ArrayList listeners;
    /** ICompositeTournamentRoundInfo in round order; null until the server has sent them */
    public ArrayList rounds;
}
