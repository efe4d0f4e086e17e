/*
 * Holds only the game service module it is given and adds no behavior of its own.
 */
package unnamed;

/**
 * Opens a tournament's table from outside a screen (TournamentRunnable kinds 4 and up) through
 * the game service module, whose binder is the game service.
 */
public final class TournamentActionHandler {
    public final ServiceModule gameModule;

    public TournamentActionHandler(ServiceModule gameModule) {
        this.gameModule = gameModule;
    }
}
