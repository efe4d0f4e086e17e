package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * AppService as the screens see it once bound (AppServiceBinder in this process).
 */
public interface AppService3 extends IInterface {

    /** The connection to the game server. */
    IClientConnection getClientConnection() throws RemoteException;
}
