package unnamed;

/**
 * A game of classic backgammon (table parameter gtype 2): hits, a bar for each color.
 */
public final class Type0State extends GammonBaseTable {
}
