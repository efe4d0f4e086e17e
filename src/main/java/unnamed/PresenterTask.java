/*
 * Runs on the UI thread as a deferred step of a RegistrationProgressHandler. Only kind 1 does
 * anything: it replays the handler's stored tournament info through a TournamentUpdateTask run in
 * place, and every other kind does nothing.
 */
package unnamed;

/**
 * A later step of a tournament handler, posted to the UI thread. Kind 1 shows the handler's latest
 * tournament info again, while the handler still follows the tournament.
 */
public final class PresenterTask implements Runnable {
    public final RegistrationProgressHandler handler;
    public final int kind;

    public PresenterTask(RegistrationProgressHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Both conditions are checked when the task runs, not when it is posted, so a handler that
        // unsubscribed in the meantime shows nothing.
        if (kind == 1 && handler.subscribed && handler.tournamentInfo != null) {
            new TournamentUpdateTask(handler, handler.tournamentInfo).run();
        }
    }
}
