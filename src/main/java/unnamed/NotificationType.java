/*
 * Five constants, one per kind of contact; their declaration order must match the server's, so
 * reordering them would pair access modes with the wrong kind.
 */
package unnamed;

/**
 * The kinds of messages and invitations a user's privacy settings govern, in the order the server
 * sends their access modes.
 */
public enum NotificationType {
    TEXT_MESSAGES,
    PUSH_MESSAGES,
    ADD_TO_FRIENDS,
    INVITE_TO_TOURNAMENTS,
    INVITE_TO_TABLES
}
