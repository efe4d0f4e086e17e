/*
 * A local Binder that serves the session service interface itself: asBinder returns the same
 * object, and it keeps the connection registry it was built with.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

/** The session service's binder over the app's open connections (IAppService code 12). */
public final class SessionServiceBinder extends Binder implements ISessionService {
    public final ConnectionRegistry connections;

    public SessionServiceBinder(ConnectionRegistry connections) {
        this.connections = connections;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
