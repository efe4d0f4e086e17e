/*
 * Maps tournament kinds to wire numbers 1 and 2, which RoundLoadTask sends to the tournament
 * service. valueOf and its alias fromValue scan the constants and return null for any other
 * number.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** The kind of a tournament (or of a composite tournament's round): sit-and-go or scheduled. */
public enum RoundType implements Internal.EnumMicro {
    SNG(1),
    SCHEDULED(2);

    public final int number;

    RoundType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static RoundType valueOf(int number) {
        for (RoundType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    public static RoundType fromValue(int number) {
        return valueOf(number);
    }
}
