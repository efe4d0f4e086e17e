/*
 * Tells an invite screen whether the chosen friends go to a table or a tournament.
 */
package unnamed;

/**
 * What the friends on an invitation screen are picked for.
 */
public enum InviteMode {
    INVITE_TO_TABLE,
    INVITE_TO_TOURNAMENT
}
