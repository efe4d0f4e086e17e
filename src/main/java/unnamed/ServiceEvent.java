package unnamed;

import android.os.RemoteException;

/**
 * Listens to the game-events service: code names the mini game, data is its message (2 with a
 * HighLowRound).
 */
public interface ServiceEvent {
    void onGameEvent(int code, byte[] data) throws RemoteException;
}
