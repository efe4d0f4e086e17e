/*
 * Holds one group's players for the play-off table; getPlayer casts the raw list's entry, so only
 * PlayOffPlayer objects may be added to players.
 */
package unnamed;

import java.util.ArrayList;

/** A group of a play-off tour: its number and its players in seat order. */
public final class PlayOffGroup {
    public int groupNumber;
    public final ArrayList players = new ArrayList();

    public final PlayOffPlayer getPlayer(int index) {
        return (PlayOffPlayer) players.get(index);
    }
}
