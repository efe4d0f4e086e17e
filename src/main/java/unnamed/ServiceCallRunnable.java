/*
 * Wraps one onCode call so it can run on a worker thread. A RemoteException is logged and dropped,
 * so the command is not retried.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

/** Sends a plain command (a code without data) to the game-events service. */
public final class ServiceCallRunnable implements Runnable {
    public final ServiceCallback2 gameEvents;
    public final int code;
    public final int kind;

    public ServiceCallRunnable(ServiceCallback2 gameEvents, int code, int kind) {
        this.gameEvents = gameEvents;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            gameEvents.onCode(code);
        } catch (RemoteException e) {
            Log.e("MiniGameFragment", "Can't send the minigame command " + code, e);
        }
    }
}
