/*
 * Callback that picks one bonus value from a level-range entry.
 */
package unnamed;

/**
 * Picks one bonus of a level range's entry (a row of the level bonuses table).
 */
public interface RangeValueMapper {
    Integer map(RangeEntry entry);
}
