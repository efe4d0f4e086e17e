/*
 * Protobuf-micro enum for a registration action, each constant carrying its wire number. Lookup
 * maps a number back to a constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** What a tournament registration request asks: to register, or to withdraw. */
public enum RegistrationAction implements Internal.EnumMicro {
    REQUEST(1),
    CANCEL(2);

    public final int number;

    RegistrationAction(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static RegistrationAction valueOf(int number) {
        // This scans every constant, so a number shared by two constants would return the first
        // one declared.
        for (RegistrationAction value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * fromValue gives the same result as valueOf(int), including null.
     */
    public static RegistrationAction fromValue(int number) {
        return valueOf(number);
    }
}
