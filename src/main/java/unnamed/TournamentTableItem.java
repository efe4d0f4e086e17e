package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/** A row of a tournament page's tables list: the table's id and the nicks of the members at it. */
public final class TournamentTableItem {
    public final TournamentTableMessage table;
    /** names the members seated at the table */
    public final ITournamentInfo tournament;

    public TournamentTableItem(TournamentTableMessage table, ITournamentInfo tournament) {
        this.table = table;
        this.tournament = tournament;
    }

    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder("#").append(table.id);
        String separator = ": ";
        for (Long userId : table.userIds) {
            MemberInfoMessage member = tournament.members.get(userId);
            // A member the tournament no longer lists is shown by its id.
            text.append(separator).append(member != null ? member.nick : String.valueOf(userId));
            separator = ", ";
        }
        return text.toString();
    }
}
