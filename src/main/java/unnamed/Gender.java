/*
 * A micro protobuf enum: getNumber returns code, the number written on the wire, and fromValue
 * maps such a number back.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** A user's gender in the profile; code is the number the profile service's calls take. */
public enum Gender implements Internal.EnumMicro {
    MALE(1),
    FEMALE(2);

    public final int code;

    Gender(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return code;
    }

    /** The value with this code, or null for a code this client doesn't know. */
    public static Gender fromValue(int code) {
        for (Gender value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
