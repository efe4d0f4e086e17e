package unnamed;

/**
 * A game of long backgammon (table parameter gtype 1): no hits, every checker starts on its head.
 */
public final class ExtendedState extends GammonBaseTable {
}
