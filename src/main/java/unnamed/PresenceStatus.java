/*
 * Presence states with fixed wire numbers 1 to 7 for protobuf micro; getNumber gives each state's
 * number, and fromNumber maps a number back to its state.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum PresenceStatus implements Internal.EnumMicro {

    AVAILABLE(1),
    UNAVAILABLE(2),
    SUBSCRIBE(3),
    SUBSCRIBED(4),
    UNSUBSCRIBE(5),
    UNSUBSCRIBED(6),
    ERROR(7),;

    /**
     * Any number outside 1 to 7, such as 0 or 8, yields null, so callers must handle an unknown
     * value.
     */
    public final static PresenceStatus fromNumber(final int value) {
        switch (value) {
            case 1: return AVAILABLE;
            case 2: return UNAVAILABLE;
            case 3: return SUBSCRIBE;
            case 4: return SUBSCRIBED;
            case 5: return UNSUBSCRIBE;
            case 6: return UNSUBSCRIBED;
            case 7: return ERROR;
            default: return null;
        }
    }

    public final int number;
    private PresenceStatus(final int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
