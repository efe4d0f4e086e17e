/*
 * Wire values of MoveMessage.type. Each constant carries the number sent on the wire, and valueOf
 * maps a received number back, giving null for anything outside 1 to 12 so that mergeFrom can drop
 * it.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * What a backgammon game message carries: a request of the mover (_REQ, _REQUEST) or the server's
 * answer to all seats (_RES, MOVE, the double and give-up messages).
 */
public enum MoveMessageType implements Internal.EnumMicro {
    ROLL_1ST_DICES_REQ(1),
    ROLL_1ST_DICES_RES(2),
    ROLL_DICES_REQ(3),
    ROLL_DICES_RES(4),
    MOVE(5),
    DOUBLE_REQUEST(6),
    DOUBLE_CONFIRMED(7),
    DOUBLE_CANCELLED(8),
    GIVEUP_REQUEST(9),
    GIVEUP_GAMMON_REQUEST(10),
    GIVEUP_CANCELLED(11),
    GIVEUP_GAMMON_CANCELLED(12);

    /**
     * Written as field 1 by MoveMessage.writeTo and matched by valueOf, so changing a number
     * changes what goes on the wire.
     */
    public final int number;

    MoveMessageType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static MoveMessageType valueOf(int number) {
        // Linear scan over values(), which copies the constant array on each call.
        for (MoveMessageType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
