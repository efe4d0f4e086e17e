/*
 * A wire enum for platforms numbered 1 to 4. valueOf scans values() for the number and returns
 * null for anything else; fromValue does exactly the same.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** A sign-in platform a guest account can be linked to. */
public enum PlatformType implements Internal.EnumMicro {
    FACEBOOK(1),
    VK(2),
    OK(3),
    GOOGLE(4);

    public final int number;

    PlatformType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static PlatformType valueOf(int number) {
        // A linear scan over the four values: valueOf(4) returns GOOGLE and valueOf(0) returns
        // null.
        for (PlatformType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    public static PlatformType fromValue(int number) {
        return valueOf(number);
    }
}
