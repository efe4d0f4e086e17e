/*
 * Holds a handler and the action that refreshes. refresh calls that action directly, so it runs on
 * whichever thread calls refresh.
 */
package unnamed;

import android.os.Handler;

/**
 * A refresh that always runs on its handler's thread: ActionRunnable2 kind 13 posts kind 12 to
 * the handler, which runs refresh.
 */
public final class RefreshController {
    public final Handler handler;
    public final Runnable refreshAction;

    public RefreshController(Handler handler, Runnable refreshAction) {
        this.handler = handler;
        this.refreshAction = refreshAction;
    }

    public final void refresh() {
        refreshAction.run();
    }
}
