/*
 * Wire numbers 1 to 3 for what a player does with a pair-game invitation, sent as field 2 of
 * PairInvitationOperationRequest. valueOf returns null for any other number, and the parser then
 * skips it.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * What the invited or inviting player does with a pair-game invitation.
 */
public enum PairGameOperation implements Internal.EnumMicro {
    ACCEPT(1),
    DECLINE(2),
    CANCEL(3);

    public final int number;

    PairGameOperation(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static PairGameOperation valueOf(int number) {
        // Linear scan: 3 gives CANCEL, and 0 or 4 gives null.
        for (PairGameOperation value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
