/*
 * Unchecked, so game event code can throw it without declaring it; every instance carries the same
 * fixed message.
 */
package unnamed;

/**
 * A game event that the table's state can't take, e.g. a gammon give-up in a variant without
 * gammons.
 */
public final class GameStateException extends RuntimeException {

    public GameStateException() {
        super("The event doesn't fit the game's state");
    }
}
