package unnamed;

/**
 * A game frame that never waits to become ready: tryComplete leaves it alone and its own work
 * decides when it finishes.
 */
public abstract class ImmediateFrame extends GameFrame {
}
