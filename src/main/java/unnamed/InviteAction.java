/*
 * Wire enum for answering an invitation, INVITE as 1 and DECLINE as 2; valueOf maps a number read
 * from the stream back to its constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** The answer to an invitation. */
public enum InviteAction implements Internal.EnumMicro {
    INVITE(1),
    DECLINE(2);

    public final int number;

    InviteAction(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static InviteAction valueOf(int number) {
        // A linear search over the constants: 2 gives DECLINE, while an unknown number such as 3
        // gives null, which callers must check.
        for (InviteAction value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
