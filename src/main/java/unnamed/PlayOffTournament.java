/*
 * Holds a play-off's tours; getTour indexes by list position, so index 0 is the first tour added,
 * whatever its tourNumber.
 */
package unnamed;

import java.util.ArrayList;

/** A play-off: its tours in order of number, and the number of the tour being played. */
public final class PlayOffTournament {
    public int currentTour;
    public final ArrayList tours = new ArrayList();

    public final PlayOffTour getTour(int index) {
        return (PlayOffTour) tours.get(index);
    }
}
