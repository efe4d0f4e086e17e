package unnamed;

/**
 * Hands the game service's events to the tables.
 */
public final class GameEventDispatcher {

    public final GameTableController service;

    public GameEventDispatcher(GameTableController service) {
        this.service = service;
    }
}
