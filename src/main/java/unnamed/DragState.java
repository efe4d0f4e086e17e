/*
 * Mutable holder passed as a drag's local state, naming the source cell.
 */
package unnamed;

/**
 * What a checker drag carries (its local state): the cell the checker was picked up from.
 */
public final class DragState {
    public int checkerIndex;
}
