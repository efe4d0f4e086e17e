/*
 * Immutable pairing of an award with its count; neither can change after construction.
 */
package unnamed;

/** An award in a player's list and how many times the player got it (0: not yet). */
public final class AwardItem {
    public final AwardData award;
    public final int count;

    public AwardItem(AwardData award, int count) {
        this.award = award;
        this.count = count;
    }
}
