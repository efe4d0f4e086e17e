/*
 * Runnable that changes a listener's subscription to the game-events service, so the call can be
 * made off the caller's thread.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

/** Kind 0 subscribes the listener to the game-events service, kind 1 unsubscribes it. */
public final class GameEventSubscription implements Runnable {
    public final ServiceCallback2 gameEvents;
    public final ServiceEvent listener;
    public final int kind;

    public GameEventSubscription(ServiceCallback2 gameEvents, ServiceEvent listener, int kind) {
        this.gameEvents = gameEvents;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            if (kind == 0) {
                // Kind 0 calls onEvent, and every other kind calls onResult.
                gameEvents.onEvent(listener);
            } else {
                gameEvents.onResult(listener);
            }
        } catch (RemoteException e) {
            // run cannot throw a checked exception, so a remote failure is logged and dropped.
            Log.e("MiniGameFragment", "Can't change the minigame event subscription", e);
        }
    }
}
