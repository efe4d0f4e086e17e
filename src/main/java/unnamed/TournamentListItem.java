/*
 * Immutable pair of a row type and the career tournament behind the row; TournamentListAdapter
 * reads it to choose the row kind and fill the row.
 */
package unnamed;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

/**
 * One item of the lobby's career tournaments strip. type 0 is the header, 1 an open and 2 a
 * finished career tournament, 3 to 5 special offers (regular, lost round 1, lost final round).
 */
public final class TournamentListItem {
    public final int type;
    public final ICareerTournamentData tournament;

    public TournamentListItem(int type, ICareerTournamentData tournament) {
        this.type = type;
        this.tournament = tournament;
    }
}
