/*
 * Receives text messages about a game in play.
 */
package unnamed;

/**
 * Where the rules engine writes what it does with a game (its moves, chains and undos).
 */
public interface GameLog {

    void log(String message);
}
