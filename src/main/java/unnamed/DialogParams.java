/*
 * Maps a dialog kind to its queue priority; the mapping is the identity, so kind 14 gets priority
 * 14.
 */
package unnamed;

/** Priorities of the dialogs queued through AppService3.showDialog. */
public final class DialogParams {
    /**
     * The queue priority of a dialog kind: kinds are numbered so that a higher kind is shown first
     * (1 the welcome dialog, 13 the avatar reminder, 14 game results, 24 a special offer).
     */
    public static int create(int kind) {
        return kind;
    }
}
