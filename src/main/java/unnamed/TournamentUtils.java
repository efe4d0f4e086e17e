package unnamed;

import java.util.List;

/**
 * Reads a tournament's attributes (GameResultParameter).
 */
public final class TournamentUtils {

    private TournamentUtils() {
    }

    /** The places the tournament seats ("maxplayers"); 0 when not given. */
    public static int getPlayersCount(List attributes) {
        Integer players = TableParamUtils.getIntParam("maxplayers", attributes);
        return players == null ? 0 : players;
    }
}
