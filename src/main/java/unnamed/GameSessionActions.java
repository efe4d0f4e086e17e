/*
 * Maps table action ids to their names and back through one array, where the action with id n sits
 * at index n - 1. fromId throws for ids outside 1 to NAMES.length, while toId answers 0 for an
 * unknown name, and 0 is never a real id, so the two never collide.
 */
package unnamed;

/**
 * Names of the table actions (1 to 32) that a Table reports to its game action listeners; the
 * table screens read them back by name.
 */
public final class GameSessionActions {

    /**
     * The position in this array is the id, so moving or inserting a name renumbers every later
     * action; it holds 32 entries, so NAMES.length is the highest id.
     */
    private static final String[] NAMES = {
            "BASE_ACTION_ON_PLAYER_GAME_OVER", "BASE_ACTION_ON_GAME_STARTED", "BASE_ACTION_ON_GAME_OVER",
            "BASE_ACTION_ON_MATCH_STARTED", "BASE_ACTION_ON_MATCH_FINISHED", "BASE_ACTION_ON_PARTY_STARTED",
            "BASE_ACTION_ON_PARTY_FINISHED", "BASE_ACTION_ON_TIMER_STARTED", "BASE_ACTION_ON_TIMER_STOPPED",
            "BASE_ACTION_ON_SPECTATOR_SAT", "BASE_ACTION_ON_SPECTATOR_STOOD_UP", "BASE_ACTION_ON_SPECTATOR_IS_READY",
            "BASE_ACTION_ON_SPECTATOR_ONLINE_STATUS_CHANGED", "BASE_ACTION_ON_TABLE_OWNER_CHANGED",
            "BASE_ACTION_ON_TABLE_PROFILE_CHANGED", "BASE_ACTION_ON_TABLE_ACTIVATED", "BASE_ACTION_ON_PLACE_IS_BUSY",
            "BASE_ACTION_ON_PLACE_IS_EMPTY", "BASE_ACTION_ON_BUYIN_CHANGED", "BASE_ACTION_ON_HUMAN_SAT_DOWN",
            "BASE_ACTION_ON_HUMAN_STOOD_UP", "BASE_ACTION_ON_HUMAN_BUYIN_REQUESTED", "BASE_ACTION_ON_HUMAN_ADDED_BUYIN",
            "BASE_ACTION_ON_HUMAN_SIT_OUT_CHANGED", "BASE_ACTION_ON_REBUY_CHANGED", "BASE_ACTION_ON_STACK_CHANGED",
            "BASE_ACTION_ON_QUORUM_READY", "BASE_ACTION_ON_QUORUM_CANCEL", "BASE_ACTION_ON_GAME_SERVICE_AVAILABLE",
            "BASE_ACTION_ON_GAME_SERVICE_UNAVAILABLE", "BASE_ACTION_ON_TABLE_DESTROYED",
            "BASE_ACTION_ON_PAIR_GAME_FRIEND_LEFT"};

    private GameSessionActions() {
    }

    /** The name of action 1 to 32; any other id is a caller's mistake and throws. */
    public static String fromId(int action) {
        if (action < 1 || action > NAMES.length) {
            throw new IllegalArgumentException("No table action " + action);
        }
        // Ids are 1-based: id 1 reads index 0, BASE_ACTION_ON_PLAYER_GAME_OVER, and id 32 reads
        // the last entry, BASE_ACTION_ON_PAIR_GAME_FRIEND_LEFT.
        return NAMES[action - 1];
    }

    /** The id of an action name, e.g. 3 for BASE_ACTION_ON_GAME_OVER; 0 for any other name. */
    public static int toId(String name) {
        // A linear search with equals on the stored name, so a null name matches nothing and ends
        // at 0; the names are distinct, so the first match is the only one.
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        return 0;
    }
}
