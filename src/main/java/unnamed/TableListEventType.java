/*
 * Maps each table-list event kind to its wire number, 1 to 16, and back again through valueOf.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Kinds of table-list events the game service sends in TableEventInfo.kind: changes of the lobby's
 * table list, the outcome of a quick-game join, the life of a pair-game invitation, and an
 * invitation to a table.
 */
public enum TableListEventType implements Internal.EnumMicro {
    /**
     * These numbers go on the wire, so changing one breaks the decoding of TableEventInfo.kind.
     */
    TABLE_LIST_ON_TABLE_CREATE(1),
    TABLE_LIST_ON_TABLE_DESTROY(2),
    TABLE_LIST_ON_GAME_STARTED(3),
    TABLE_LIST_ON_GAME_FINISHED(4),
    TABLE_LIST_ON_OWNER_CHANGED(5),
    TABLE_LIST_ON_PLACE_BUSY(6),
    TABLE_LIST_ON_PLACE_EMPTY(7),
    QUICK_GAME_FOUND(8),
    QUICK_GAME_NOT_FOUND(9),
    COUPLE_GAME_INVITATION_CREATED(10),
    COUPLE_GAME_INVITATION_CREATE_FAILED(11),
    COUPLE_GAME_INVITATION_CONFIRMED(12),
    COUPLE_GAME_INVITATION_DECLINE(13),
    COUPLE_GAME_INVITATION_CANCELED(14),
    COUPLE_GAME_CREATE_FAILED(15),
    INVITATION_REQUEST(16);

    public final int number;
    /** The name the logs show. */
    public final String typeName;

    TableListEventType(int number) {
        this.number = number;
        this.typeName = name();
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static TableListEventType valueOf(int number) {
        // A linear scan over the sixteen values. An unknown number gives null, which
        // TableEventInfo.mergeFrom drops.
        for (TableListEventType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
