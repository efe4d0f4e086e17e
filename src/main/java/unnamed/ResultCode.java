/*
 * Maps the game service's result numbers 1 to 3 onto constants that protobuf micro enum fields can
 * use.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Outcome of a game service operation.
 */
public enum ResultCode implements Internal.EnumMicro {
    OK(1),
    FAILED(2),
    NOT_ENOUGH_CASH(3);

    /**
     * The wire number is separate from the ordinal: OK has ordinal 0 but number 1.
     */
    public final int number;

    ResultCode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static ResultCode valueOf(int number) {
        // A linear scan over the three values. For example, 3 gives NOT_ENOUGH_CASH and 0 gives
        // null, so callers must check for null.
        for (ResultCode value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
