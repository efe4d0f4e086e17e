/*
 * Protobuf enum for the player's answer, ACCEPT or DECLINE, with wire numbers 1 and 2. valueOf and
 * its alias fromValue scan values() and return null for any other number, which
 * MoneyOperationRequest uses to drop unknown answers.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** The player's answer to a money operation offer. */
public enum MoneyOperationAction implements Internal.EnumMicro {
    ACCEPT(1),
    DECLINE(2);

    public final int number;

    MoneyOperationAction(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static MoneyOperationAction valueOf(int number) {
        for (MoneyOperationAction value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    public static MoneyOperationAction fromValue(int number) {
        return valueOf(number);
    }
}
