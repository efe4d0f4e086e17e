/*
 * Wire enum for the high-low side, numbered 1 and 2 for protobuf micro encoding.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** The side a high-low player bets on. */
public enum HighLowChoice implements Internal.EnumMicro {
    LOW(1),
    HIGH(2);

    public final int number;

    HighLowChoice(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static HighLowChoice valueOf(int number) {
        // Scans both values; valueOf(2) gives HIGH, while 0 or 3 give null, which
        // HighLowRound.mergeFrom drops.
        for (HighLowChoice value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
