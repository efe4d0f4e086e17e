/*
 * A single-method callback that receives the picked player's user id and nick.
 */
package unnamed;

/**
 * Gets the player the user picked from a list (to invite, to send chips...).
 */
public interface RosterPickListener {
    void onPlayerPicked(long userId, String nick);
}
