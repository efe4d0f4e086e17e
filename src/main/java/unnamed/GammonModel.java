package unnamed;

/**
 * Marks the state of one backgammon game, whatever its variant.
 */
public interface GammonModel {
}
