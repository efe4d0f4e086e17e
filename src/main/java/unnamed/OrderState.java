/*
 * Payment order states paired with the protobuf wire numbers 1 and 2; valueOf maps a number back
 * to its constant with a linear scan.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** Where a payment order stands. */
public enum OrderState implements Internal.EnumMicro {
    PROCESSED(1),
    DECLINED(2);

    public final int number;

    OrderState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static OrderState valueOf(int number) {
        // The numbers are distinct, so at most one constant matches: 2 gives DECLINED, and 0 or 3
        // gives null.
        for (OrderState value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
