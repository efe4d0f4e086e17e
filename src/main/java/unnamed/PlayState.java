/*
 * Maps the wire numbers of a composite round's state to constants; no constants are declared, so
 * values() is empty and forNumber yields null for any number, and the field is dropped on reading.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The state of a composite tournament's round. No value is known to this client: each is read and
 * dropped.
 */
public enum PlayState implements Internal.EnumMicro {
    ;

    public final int number;

    PlayState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static PlayState forNumber(int number) {
        for (PlayState value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
