/*
 * Lists the three places a followed user's status event can report, each tied to the wire number
 * that getNumber returns and that valueOf(int) maps back to a constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Where a followed user went, as a player status event tells (TableEventInfo.eventType).
 */
public enum UserEventType implements Internal.EnumMicro {
    PLAYER_ON_LOBBY(1),
    PLAYER_ON_TABLE(2),
    PLAYER_ON_TOURNAMENT_TABLE(3);

    public final int number;

    UserEventType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static UserEventType valueOf(int number) {
        // A linear scan over values(): valueOf(2) returns PLAYER_ON_TABLE, while valueOf(0) or
        // valueOf(4) matches nothing and falls through to null.
        for (UserEventType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
