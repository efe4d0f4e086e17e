/*
 * Runnable that passes one mini game request to the game-events service, so the call can be made
 * off the caller's thread.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

/** Sends a mini game request to the game-events service: code names the game, data its message. */
public final class GameMessage implements Runnable {
    public final ServiceCallback2 gameEvents;
    public final int code;
    public final byte[] data;
    public final int kind;

    public GameMessage(ServiceCallback2 gameEvents, int code, byte[] data, int kind) {
        this.gameEvents = gameEvents;
        this.code = code;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // code and data go through unchanged as the arguments of onDataReceived.
            gameEvents.onDataReceived(code, data);
        } catch (RemoteException e) {
            // A remote failure is logged with the request's code and not rethrown.
            Log.e("MiniGameFragment", "Can't send the minigame request " + code, e);
        }
    }
}
