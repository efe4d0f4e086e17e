/*
 * Wire enum for one privacy setting, numbered 1 to 3 from accepting everyone to declining
 * everyone. getNumber gives the number to write. valueOf and its alias forNumber map a read number
 * back, giving null for unknown numbers.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** Who may reach the user in one of the privacy settings (NotificationType). */
public enum ProtoEnum implements Internal.EnumMicro {
    ACCEPT_ALL(1),
    ACCEPT_FRIEND(2),
    DECLINE_ALL(3);

    public final int number;

    ProtoEnum(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static ProtoEnum valueOf(int number) {
        for (ProtoEnum value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    public static ProtoEnum forNumber(int number) {
        // The same lookup under a second name. For example, 3 gives DECLINE_ALL and 0 gives null.
        return valueOf(number);
    }
}
