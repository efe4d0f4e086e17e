/*
 * Protobuf-micro enum of in-table event kinds. Each constant carries its wire number, and valueOf
 * maps a number back to its constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Kinds of in-table events the game service sends in TableEventInfo.type.
 */
public enum GameEventType implements Internal.EnumMicro {
    /**
     * The wire numbers run without gaps from 1 to 31 in declaration order; the names are kept
     * exactly as written.
     */
    SPECTATOR_COME_UP(1),
    SPECTATOR_LEFT(2),
    SPECTATOR_SAT(3),
    SPECTATOR_SAT_OUT(4),
    SPECTATOR_STOOD_UP(5),
    SPECTATOR_IS_READY(6),
    SPECTATOR_STATUS_CHANGED(7),
    PLACE_IS_BUSY(8),
    PLACE_IS_EMPTY(9),
    QUORUM_READY(10),
    QUORUM_CANCEL(11),
    TIMER_STARTED(12),
    TIMER_STOPED(13),
    PARTY_STARTED(14),
    PARTY_FINISHED(15),
    GAME_STARTED(16),
    GAME_MOVE(17),
    GAME_OVER(18),
    PLAYER_GAME_OVER(19),
    MATCH_STARTED(20),
    MATCH_FINISHED(21),
    TABLE_OWNER_CHANGED(22),
    TABLE_PROFILE_CHANGED(23),
    TABLE_ACTIVATED(24),
    BUYIN_CHANGED(25),
    REQUEST_BUYIN(26),
    REQUEST_PASSWORD(27),
    PLAYER_SESSION_PARAMETER_CHANGED(28),
    COUPLE_GAME_FRIEND_LEFT(29),
    GAME_SESSION_STARTED(30),
    GAME_SESSION_FINISHED(31);

    public final int number;

    GameEventType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static GameEventType valueOf(int number) {
        // Each call scans values(), which returns a fresh copy of the 31 constants, so the lookup
        // is linear.
        for (GameEventType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        // For example, 0 or 32 returns null, so callers must handle null.
        return null;
    }
}
