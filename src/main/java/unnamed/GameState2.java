/*
 * Tags the entries of a table's queue, and the object an entry carries depends on its tag, so
 * whoever queues an entry and Table.handleEvent must agree on both. Inserting or reordering
 * constants shifts every later ordinal and changes which branch handles an entry.
 */
package unnamed;

/**
 * What an entry of the table manager's queue holds for a table; Table.handleEvent switches on
 * the ordinal, so the order is fixed: a game event, the server's answers to the table's requests,
 * listener changes and local actions.
 */
public enum GameState2 {
    /** a TableEventInfo */
    GAME_EVENT,
    /** a ComeUpSpectatorResponse */
    COME_UP_SPECTATOR_RESPONSE,
    /** a SitDownSpectatorResponse */
    SIT_DOWN_SPECTATOR_RESPONSE,
    /** a StandUpResponse */
    STAND_UP_SPECTATOR_RESPONSE,
    /** an AddBuyInResponse */
    ADD_BUY_IN_RESPONSE,
    /** a ChangeSitOutResponse */
    CHANGE_SIT_OUT_RESPONSE,
    /** a TableActionResponse */
    LEAVE_SPECTATOR_RESPONSE,
    /** a SetSessionParameterResponse */
    SET_PLAYER_SESSION_PARAMETER,
    /** a table command of another table game, which backgammon tables ignore */
    TABLE_COMMAND,
    /** a SessionCallback */
    ADD_GAME_ACTIONS_LISTENER,
    /** a SessionCallback */
    REMOVE_GAME_ACTIONS_LISTENER,
    /** an EventMessage (the answer to ready) */
    SPECTATOR_READY_RESPONSE,
    ON_REJOINED_TO_TABLE,
    /**
     * Ordinal 13; ON_REJOINED_TO_TABLE above it is 12.
     */
    GAME_SERVICE_AVAILABLE,
    /** Object[]{Integer action, Bundle args} */
    PERFORM_HUMAN_ACTION,
    /**
     * Ordinal 15, with PERFORM_HUMAN_ACTION at 14 between it and GAME_SERVICE_AVAILABLE at 13.
     */
    GAME_SERVICE_UNAVAILABLE
}
