package unnamed;

/**
 * Marks a picture of a backgammon board that the game screens draw from.
 */
public interface BoardLike {
}
