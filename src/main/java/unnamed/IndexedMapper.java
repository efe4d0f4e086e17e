/*
 * Maps a range entry to one bonus by its position.
 */
package unnamed;

/**
 * Picks the bonus at one index of a level range's bonus list: 0 the daily bonus, 1 the CPA bonus.
 */
public final class IndexedMapper implements RangeValueMapper {
    public final int index;

    public IndexedMapper(int index) {
        this.index = index;
    }

    /** A list too short for the index gives 0. */
    @Override
    public final Integer map(RangeEntry entry) {
        // With bonuses [500], index 1 is not below size 1, so this gives 0 instead of throwing.
        return index < entry.bonuses.size() ? (Integer) entry.bonuses.get(index) : 0;
    }
}
