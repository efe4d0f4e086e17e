/*
 * Protobuf enum of list changes with wire numbers 1 to 3.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** How a modify request changes its list. */
public enum ModifyType implements Internal.EnumMicro {
    ADD(1),
    DELETE(2),
    MODIFY(3);

    /**
     * The wire number, which the protobuf code uses instead of ordinal().
     */
    public final int number;

    ModifyType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static ModifyType valueOf(int number) {
        // Linear scan over values(): 3 gives MODIFY, while 0 or 4 fall through to null.
        for (ModifyType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
