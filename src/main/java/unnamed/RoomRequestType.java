/*
 * Lists room request kinds with their wire numbers. valueOf scans the constants in order and
 * returns null for an unknown number, which RoomRequest's parser then skips.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** What a room request asks of the room service. */
public enum RoomRequestType implements Internal.EnumMicro {
    JOIN_ROOM(1);

    public final int number;

    RoomRequestType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static RoomRequestType valueOf(int number) {
        for (RoomRequestType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
