/*
 * Maps the three parameter categories to their wire numbers 1 to 3, with a reverse lookup from
 * number to constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * What a parameter of a set stands for: an agreement of the players, a limit, or a limit on the
 * game type.
 */
public enum ParameterCategory implements Internal.EnumMicro {
    CONVENTION(1),
    CONSTRAINT(2),
    GT_CONSTRAINT(3);

    public final int number;

    ParameterCategory(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static ParameterCategory valueOf(int number) {
        // Linear scan over values(), which copies the array on every call; valueOf(3) gives
        // GT_CONSTRAINT.
        for (ParameterCategory value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
