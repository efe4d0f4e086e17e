/*
 * The two answers to a pair-game invitation, each carrying the operation code the service
 * receives.
 */
package unnamed;

/** The invited player's answer to a pair-game invitation; code is the operation type sent. */
public enum InvitationReply {
    CONFIRM(1),
    DECLINE(2);

    public final int code;

    InvitationReply(int code) {
        this.code = code;
    }
}
