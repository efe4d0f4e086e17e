/*
 * Declaration order fixes each constant's ordinal() and its place in values().
 */
package unnamed;

/**
 * The buttons a player may press during a game; GammonTable sends the chosen one's request.
 */
public enum MoveType {
    ROLL_DICES,
    DOUBLE,
    UNDO,
    CONFIRM_MOVE,
    GIVE_UP,
    GIVE_UP_WIN
}
