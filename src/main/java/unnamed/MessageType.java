/*
 * Wire enum whose numbers start at 1. getNumber gives the number for writing, and valueOf maps a
 * number read from the wire back to a constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Kind of a chat message, as the messaging service sends it.
 */
public enum MessageType implements Internal.EnumMicro {
    NORMAL(1),
    CHAT(2),
    GROUPCHAT(3),
    HEADLINE(4);

    public final int number;

    MessageType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static MessageType valueOf(int number) {
        // Linear scan over four values. An unknown number, such as 0 or 5, gives null, so callers
        // must check.
        for (MessageType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
