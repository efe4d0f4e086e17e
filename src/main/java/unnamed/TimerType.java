/*
 * Maps the wire numbers 1 to 4 of a timer kind to enum values and back: getNumber gives the number
 * to write, and valueOf turns a number that was read back into a value.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Which countdown a timer event is about: a player's move, the whole party, the match, or the
 * table's quorum before a party starts.
 */
public enum TimerType implements Internal.EnumMicro {
    MOVE(1),
    PARTY(2),
    MATCH(3),
    QUORUM(4);

    public final int number;

    TimerType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static TimerType valueOf(int number) {
        // A linear scan over the constants, and values() copies the array on every call; e.g. 2
        // gives PARTY, while 0 or 5 gives null.
        for (TimerType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
