/*
 * An immutable queue entry: the constructor sets the table id, event type and payload once, and
 * nothing changes them afterwards.
 */
package unnamed;

/**
 * One entry of the table manager's queue: what happened (type) to which table, with the object
 * that type carries (see GameState2). A null type with table id -1 stops the queue.
 */
public final class TableEvent {

    public final long tableId;
    public final GameState2 type;
    public final Object data;

    public TableEvent(long tableId, GameState2 type, Object data) {
        this.tableId = tableId;
        this.type = type;
        this.data = data;
    }
}
