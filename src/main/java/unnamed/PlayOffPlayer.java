/*
 * Plain mutable data filled in field by field; PlayOffTableStarter sets userId, name and active
 * for each tournament member.
 */
package unnamed;

/** A place in a play-off group: the user in it (0 or less for none yet) and whether the player is still in the play-off. */
public final class PlayOffPlayer {
    public long userId;
    /** The player's nick, shown under the avatar. */
    public String name;
    public int score;
    public boolean active;
}
