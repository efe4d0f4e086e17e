/*
 * Holds the session whose list it loads and provides the check used on every list reply.
 */
package unnamed;

/**
 * The mini games the server offers: ActionRunnable2 kind 10 asks for the list once per session
 * and refreshes it on later runs.
 */
public final class MiniGamesService {
    public final MiniGamesSession session;

    public MiniGamesService(MiniGamesSession session) {
        this.session = session;
    }

    /** A result counts only when present and OK. */
    public static boolean isValid(OperationResultData result) {
        // A reply whose available field never arrived leaves it null and fails here, just like a
        // non-OK code.
        return result != null && result.code == ResultCode.OK;
    }
}
