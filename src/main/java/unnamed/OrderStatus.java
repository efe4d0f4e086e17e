/*
 * Content order outcomes paired with wire numbers 1 and 2, which OrderResult reads and writes as
 * its field 1.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** What became of a content order. */
public enum OrderStatus implements Internal.EnumMicro {
    ORDER_CREATED_SUCCESSFUL(1),
    ORDER_FAILED(2);

    public final int number;

    OrderStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static OrderStatus valueOf(int number) {
        // A linear scan: 1 yields ORDER_CREATED_SUCCESSFUL and 3 yields null, which OrderResult's
        // parser treats as no status.
        for (OrderStatus value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
