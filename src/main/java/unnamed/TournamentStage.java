/*
 * Three tournament stages; ordinal() follows this declaration order, so reordering the constants
 * changes their ordinals.
 */
package unnamed;

public enum TournamentStage {
    QUORUM_READY,
    WAITING_FOR_OPPONENT,
    TOURNAMENT_RULES
}
