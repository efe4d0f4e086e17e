/*
 * Maps roster actions to wire numbers 1 to 5, with ERROR as 5. valueOf scans the constants in
 * order and returns null for numbers outside that range, such as 6, so a parser can tell unknown
 * actions from known ones.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * What a roster query asks or announces: the whole roster, or one entry added, changed or removed.
 */
public enum RosterAction implements Internal.EnumMicro {
    GET_ROSTER(1),
    ADD_ENTRY(2),
    UPDATE_ENTRY(3),
    REMOVE_ENTRY(4),
    ERROR(5);

    public final int number;

    RosterAction(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static RosterAction valueOf(int number) {
        for (RosterAction value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
