package unnamed;

/**
 * Brings the tables back in step with the server after a reconnect.
 */
public final class TableSynchronizer {

    public final GameTableController service;

    public TableSynchronizer(GameTableController service) {
        this.service = service;
    }
}
