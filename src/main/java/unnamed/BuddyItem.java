/*
 * Adds the ActivityHost that a buddies row's actions go through; equality stays that of
 * BuddyEntry, by address.
 */
package unnamed;

/**
 * A row of the buddies list, with the screen helper that carries out its actions (open a chat...).
 */
public final class BuddyItem extends BuddyEntry {
    public final ActivityHost host;

    public BuddyItem(ActivityHost host) {
        this.host = host;
    }
}
