/*
 * Wire enum with no constants, so fromValue returns null for every number and a parser that uses
 * it never records a value. getNumber would give a constant's wire number.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** The state of a TimingMessage. No value is known to this client: each is read and dropped. */
public enum ProtoStateEnum implements Internal.EnumMicro {
    ;

    public final int value;

    ProtoStateEnum(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static ProtoStateEnum fromValue(int number) {
        // values() is empty, so the loop body never runs and every call reaches the null return.
        for (ProtoStateEnum known : values()) {
            if (known.value == number) {
                return known;
            }
        }
        return null;
    }
}
