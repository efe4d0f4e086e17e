/*
 * Wire enum without any constants: fromValue finds nothing for any number, so a parser using it
 * drops every value it reads. getNumber would return a constant's wire number.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** The kind of a TimingMessage. No value is known to this client: each is read and dropped. */
public enum ProtoTypeEnum implements Internal.EnumMicro {
    ;

    public final int value;

    ProtoTypeEnum(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static ProtoTypeEnum fromValue(int number) {
        // With no constants, the scan has nothing to compare, and every number ends in null.
        for (ProtoTypeEnum known : values()) {
            if (known.value == number) {
                return known;
            }
        }
        return null;
    }
}
