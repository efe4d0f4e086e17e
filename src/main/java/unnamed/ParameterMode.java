/*
 * Maps the two parameter modes to wire numbers 1 and 2 and looks a mode up by number.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Whether a parameter takes one of its listed values or any value in its range.
 */
public enum ParameterMode implements Internal.EnumMicro {
    DISCRETE(1),
    CONTINUOUS(2);

    public final int number;

    ParameterMode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static ParameterMode valueOf(int number) {
        // Linear scan over values(); valueOf(2) gives CONTINUOUS, and any number but 1 or 2 falls
        // through to null.
        for (ParameterMode value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
