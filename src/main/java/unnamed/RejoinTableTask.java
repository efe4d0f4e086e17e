/*
 * Checks that the table manager still holds this very Table object for the id, and only then hands
 * the rejoin to the controller through runTask.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Joins a table again after the server refused a move there, so the table's state is the
 * server's again. Runs off the reader thread: rejoining waits for the server's answer.
 */
public final class RejoinTableTask implements Runnable {

    public final GameTableController controller;
    public final long tableId;
    public final Table table;

    public RejoinTableTask(GameTableController controller, long tableId, Table table) {
        this.controller = controller;
        this.tableId = tableId;
        this.table = table;
    }

    @Override
    public final void run() {
        // a table left meanwhile is not joined again
        if (controller.tableManager.getTable(tableId) == table) {
            controller.runTask(new Runnable() {
                @Override
                public void run() {
                    controller.rejoinTable(table);
                }
            });
        }
    }
}
