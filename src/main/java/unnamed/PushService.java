/*
 * Wire enum naming the push service a notification token belongs to; the only value is
 * GOOGLE_CLOUD_MESSAGING, number 1. valueOf maps a read number back and returns null for any other
 * number, so callers can drop it.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** The push service a notification token belongs to. */
public enum PushService implements Internal.EnumMicro {
    GOOGLE_CLOUD_MESSAGING(1);

    public final int number;

    PushService(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static PushService valueOf(int number) {
        // With one constant, 1 gives GOOGLE_CLOUD_MESSAGING and every other number gives null.
        for (PushService value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
