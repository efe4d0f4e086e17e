package unnamed;

/** A card of a blackjack hand: its index in CardCatalog.CARDS, or -1 while it lies face down. */
public final class CardModel {
    public final int index;

    public CardModel(int index) {
        this.index = index;
    }
}
