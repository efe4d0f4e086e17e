package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Where a player is, as the game service reports it.
 */
public enum OnlineStatus implements Internal.EnumMicro {
    OFFLINE(0),
    ONLINE(1),
    AWAY(2),
    PLAYING(3);

    public final int number;

    OnlineStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static OnlineStatus valueOf(int number) {
        for (OnlineStatus value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
