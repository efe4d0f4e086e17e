/*
 * A wire enum for round states numbered 1 to 6; valueOf maps a number back to its value.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Where the user stands with a composite tournament's round: playing it, won, skipped, needing paid
 * access, blocked, or free to play.
 */
public enum PlayAction implements Internal.EnumMicro {
    PROCESS(1),
    WIN(2),
    SKIP(3),
    PAYD_ACCESS(4),
    BLOCK(5),
    CAN_PLAY(6);

    public final int number;

    PlayAction(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static PlayAction valueOf(int number) {
        // valueOf(6) returns CAN_PLAY; 0, 7 or any other number returns null, which callers must
        // handle.
        for (PlayAction value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
