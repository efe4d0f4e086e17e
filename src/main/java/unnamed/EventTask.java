package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * A queued item's task, by kind: 24 hands a TableEvent to its table (owner is the queue's
 * EventDispatcher, whose target is the TableManager).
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
                // events of a table already left are dropped
                if (table != null) {
                    table.handleEvent(event);
                }
                break;
            }
            default:
                throw new IllegalStateException("EventTask kind " + kind);
        }
    }
}
