/*
 * Maps the two ways a table starts its next party to wire numbers 1 and 2, with lookup by number.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * When a table starts its next party: once enough players are ready, or right after the last one.
 */
public enum PartyMode implements Internal.EnumMicro {
    QUORUM(1),
    NEXT_PARTY(2);

    public final int number;

    PartyMode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static PartyMode valueOf(int number) {
        // Linear scan over values(); valueOf(1) gives QUORUM, while 0 or 3 gives null, which
        // callers must handle.
        for (PartyMode value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
