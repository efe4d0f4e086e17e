/*
 * Maps the wire numbers 1 to 4 of a presence's show field to constants. valueOf returns null for
 * any other number, which PresenceMessage treats as no show value, and getByNumber is the same
 * lookup under another name.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** The "show" of an available contact: away, free to chat, do not disturb or extended away. */
public enum PresenceKind implements Internal.EnumMicro {
    AWAY(1),
    CHAT(2),
    DND(3),
    XA(4);

    public final int number;

    PresenceKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static PresenceKind valueOf(int number) {
        for (PresenceKind value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    public static PresenceKind getByNumber(int number) {
        return valueOf(number);
    }
}
