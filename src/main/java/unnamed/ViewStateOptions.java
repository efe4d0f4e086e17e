/*
 * Each constructor fixes both fields. The int form leaves target null, and the target form sets
 * kind to 0, so a non-null target always goes with kind 0.
 */
package unnamed;

/** Options of a view operation; kind says which (26 layout, 27 state for ViewUtils). */
public final class ViewStateOptions {
    public final int kind;
    /** The ad an outside SDK's operation is about (kind 0). */
    public final Object target;

    public ViewStateOptions(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public ViewStateOptions(Object target) {
        this.kind = 0;
        this.target = target;
    }
}
