package unnamed;

/**
 * Marks what works out the legal moves of a roll for one game variant.
 */
public interface MoveGenerator {
}
