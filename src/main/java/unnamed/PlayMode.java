/*
 * Maps the wire numbers of a tournament's start mode to constants; getNumber gives the number to
 * write, and valueOf scans both constants, so 2 gives SCHEDULED and 3 gives null.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** How a tournament starts: sit-and-go (when full) or scheduled. */
public enum PlayMode implements Internal.EnumMicro {
    SNG(1),
    SCHEDULED(2);

    public final int number;

    PlayMode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static PlayMode valueOf(int number) {
        for (PlayMode value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
