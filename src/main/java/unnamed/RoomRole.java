/*
 * Maps occupant roles to wire numbers 1 to 4. valueOf scans the four constants in order and
 * returns null for any other number, such as 0 or 5, so RoomPresence skips it.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** A room occupant's role; NONE_ROLE means the occupant left the room. */
public enum RoomRole implements Internal.EnumMicro {
    NONE_ROLE(1),
    VISITOR(2),
    PARTICIPANT(3),
    MODERATOR(4);

    public final int number;

    RoomRole(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static RoomRole valueOf(int number) {
        for (RoomRole value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
