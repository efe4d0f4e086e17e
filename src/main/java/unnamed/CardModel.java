/*
 * Holds one mutable face index, which starts face down at -1.
 */
package unnamed;

/** A card of the blackjack mini game as dealt: its face, an index into CardCatalog.CARDS, or -1 while it lies face down. */
public final class CardModel {
    public int face = -1;
}
