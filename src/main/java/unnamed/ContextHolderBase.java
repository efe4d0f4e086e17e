package unnamed;

/**
 * The rules of one backgammon variant: it creates a game in its start position, works out what a
 * roll allows, and scores a finished game.
 */
public abstract class ContextHolderBase {
    /** The logger handed to each game the variant creates. */
    public Object definition;

    /** Points the game is worth to the winner of the given color: 1, 2 for gammon, 3 for backgammon. */
    public abstract int selectContext(GammonBaseTable state, byte playerIndex);

    /** Takes the dice just rolled: works out the moves they allow and sets the dice to match. */
    public abstract void decode(GammonBaseTable table);

    /**
     * Creates a game from {first player's color, second player's color, -, -, color to move or -1}.
     */
    public abstract Object createState(Object data);
}
