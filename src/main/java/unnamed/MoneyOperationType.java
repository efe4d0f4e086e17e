/*
 * Protobuf enum of tournament money operations with wire numbers 1 and 2.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** A money operation of a tournament player: a rebuy or an add-on. */
public enum MoneyOperationType implements Internal.EnumMicro {
    REBUY(1),
    ADDON(2);

    public final int number;

    MoneyOperationType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static MoneyOperationType valueOf(int number) {
        // Linear scan over values(): 2 gives ADDON, and 0 or 3 give null, which
        // MoneyOperationRequest.mergeFrom treats as an absent field.
        for (MoneyOperationType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Same lookup as valueOf under another name.
     */
    public static MoneyOperationType fromValue(int number) {
        return valueOf(number);
    }
}
