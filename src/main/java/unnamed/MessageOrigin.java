/*
 * MessageListAdapter checks for SYSTEM to leave the sender's name off a row.
 */
package unnamed;

/**
 * Who a chat message comes from: the user, somebody else, or the service itself. Parcels and the
 * unread-messages database keep it by ordinal and by name, so the constants keep their order.
 */
public enum MessageOrigin {
    MINE,
    NOT_MINE,
    SYSTEM
}
