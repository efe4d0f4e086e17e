package unnamed;

/**
 * Why the server ended the session (extra kickCauseType of ACTION_SHOW_KICK_DIALOG).
 */
public enum KickCauseType {
    /** the account is banned: no reconnect is offered */
    USER_BAN,
    /** the password was changed elsewhere: only logging in again is offered */
    CHANGE_PASSWORD
}
