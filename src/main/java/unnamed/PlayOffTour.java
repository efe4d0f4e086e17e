/*
 * Holds a tour's groups; getGroup indexes by list position, not by groupNumber, and casts the
 * entry to PlayOffGroup.
 */
package unnamed;

import java.util.ArrayList;

/** A tour of a play-off: its number and its groups. */
public final class PlayOffTour {
    public int tourNumber;
    public final ArrayList groups = new ArrayList();

    public final PlayOffGroup getGroup(int index) {
        return (PlayOffGroup) groups.get(index);
    }
}
