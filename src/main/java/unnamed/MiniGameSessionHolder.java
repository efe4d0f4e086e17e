/*
 * Only keeps the session it was given; the refresh itself runs against that session.
 */
package unnamed;

/** Refreshes its session's list of mini games (ActionRunnable2 kind 11). */
public final class MiniGameSessionHolder {
    public final MiniGamesSession session;

    public MiniGameSessionHolder(MiniGamesSession session) {
        this.session = session;
    }
}
