/*
 * A Runnable whose work depends on kind. Only kind 24 is handled; any other kind throws
 * IllegalStateException when run. Kind 24 looks up the event's table in the TableManager reached
 * through the EventDispatcher. A come-up response for an unknown table creates the table, feeds it
 * the event, then shows or removes it. A known table takes the event and is removed after a leave
 * response that carries no error.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * A queued item's task, by kind: 24 hands a TableEvent to its table (owner is the queue's
 * EventDispatcher, whose target is the TableManager); a come-up the server pushes for a table the
 * client doesn't have yet brings the table in.
 */
public final class EventTask implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object item;

    public EventTask(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 24: {
                TableEvent event = (TableEvent) item;
                TableManager manager = (TableManager) ((EventDispatcher) owner).target;
                Table table = manager.getTable(event.tableId);
                // Only a come-up response may create a table; any other event for an unknown id
                // falls through both branches.
                if (table == null && event.type == GameState2.COME_UP_SPECTATOR_RESPONSE) {
                    // The server brought the user to a table it chose (a quick game): the table is
                    // made here, and shown once it is in.
                    table = manager.createTable(event.tableId);
                    // initialized is read only after the event has been handled; a table not
                    // initialized by then is removed rather than shown.
                    table.handleEvent(event);
                    if (table.initialized) {
                        manager.dataSource.showTable(event.tableId, true);
                    } else {
                        manager.removeTable(event.tableId);
                    }
                } else if (table != null) {
                    table.handleEvent(event);
                    // a table the user has left goes from the manager and the screen
                    if (event.type == GameState2.LEAVE_SPECTATOR_RESPONSE && !((TableActionResponse) event.data).hasError) {
                        manager.removeTable(event.tableId);
                    }
                }
                // other events of a table already left are dropped
                break;
            }
            default:
                throw new IllegalStateException("EventTask kind " + kind);
        }
    }
}
