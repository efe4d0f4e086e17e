/*
 * Wire enum for what a privacy item matches: jid, group or subscription, numbered 1 to 3.
 * getNumber gives the number to write. valueOf maps a read number back, returning null for any
 * other number so the parser can drop it.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** What a privacy list item matches on. */
public enum PrivacyItemType implements Internal.EnumMicro {
    jid(1),
    group(2),
    subscription(3);

    public final int number;

    PrivacyItemType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static PrivacyItemType valueOf(int number) {
        // A linear scan over the constants. For example, 2 gives group, while 0 or 4 give null.
        for (PrivacyItemType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
