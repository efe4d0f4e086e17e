/*
 * A protobuf-micro enum whose constants carry the wire numbers 1–4 instead of their ordinals.
 * getNumber gives the number that is written to the wire. valueOf(int) and getByNumber map a
 * number back with a linear search over values().
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Presence subscription between the user and a roster contact: TO means we see theirs, FROM they
 * see ours.
 */
public enum SubscriptionType implements Internal.EnumMicro {
    NONE(1),
    TO(2),
    FROM(3),
    BOTH(4);

    public final int number;

    SubscriptionType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static SubscriptionType valueOf(int number) {
        // Returns null instead of throwing for unknown numbers such as 0 or 5, so callers must
        // check the result.
        for (SubscriptionType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Another name for valueOf(int), with the same null on an unknown number.
     */
    public static SubscriptionType getByNumber(int number) {
        return valueOf(number);
    }
}
