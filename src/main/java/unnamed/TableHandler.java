/*
 * Keeps a reference to the table manager it is given, and has no other members.
 */
package unnamed;

/**
 * Table events for the table manager.
 */
public final class TableHandler {

    public final TableManager tableManager;

    public TableHandler(TableManager tableManager) {
        this.tableManager = tableManager;
    }
}
