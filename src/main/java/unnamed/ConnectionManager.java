/*
 * Keeps one server connection open for a configuration, logs in over it, and drives the reconnect
 * state that the application shows. connect swaps the configuration when it changes and calls
 * ensureConnected, which opens a ServerConnection. login then authenticates through the auth
 * service and requests the service list, and only when both succeed does it mark the application
 * initialized and leave reconnecting. closeConnection, disconnect and onConnectionLost each clear
 * the authenticated flag. Most methods synchronize on lock, so lock, application and appService
 * must be set before the first call.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;
import android.util.SparseArray;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ConnectionManager is responsible for establishing, destroying, and maintaining the connection
 * to the server.
 */
public final class ConnectionManager extends BaseConnectionManager {
    public static final int INITIAL_STATE = 0;
    /**
     * Atomic flag that login checks and setAuthenticated flips; it is separate from
     * isAuthenticated, which setAuthenticated only raises and disconnect lowers.
     */
    public AtomicBoolean authenticated;
    public boolean isAuthenticated;
    public AppService appService;
    public Object lock;
    /**
     * The current target; connect compares a new one with StringUtils.areEqual and rebuilds the
     * connection only when they differ.
     */
    public IConnectionConfiguration configuration;
    /**
     * If we are in reconnecting state (i.e. we lost our connection with server)
     */
    public boolean reconnecting;
    /**
     * Time when we have decided the connection is lost
     */
    public long reconnectStartTime;
    public long lastAttemptTime;
    public boolean reconnectPaused;
    public ServerConnection connection;
    public ReconnectAsyncTask reconnectTask;
    public byte[] sessionData;
    public int connectionState = INITIAL_STATE;
    public BaseApplication application;

    @Override
    public final boolean connect(IConnectionConfiguration configuration)
    {
        synchronized(lock) {
            boolean res = true;
            // An equal configuration keeps the existing connection, while a different one first
            // tears everything down, including reconnect state.
            if (!StringUtils.areEqual(this.configuration, configuration)) {
                disconnect();
                this.configuration = configuration;
            }
            res = ensureConnected();
            return res;
        }
    }

    @Override
    public final boolean disconnect()
    {
        synchronized(lock) {
            isAuthenticated = false;
            sessionData = null;
            setReconnecting(false);
            closeConnection();
            return true;
        }
    }

    public final boolean ensureConnected()
    {
        synchronized(lock) {
            // Without a network the call fails at once, even if a live connection exists.
            if (!NetworkUtils.isNetworkAvailable(application)) {
                return false;
            }
            // With no configuration there is nothing to connect to, yet the call reports success.
            if (configuration == null) {
                return true;
            }
            // A connection whose connected flag is false is closed and replaced rather than
            // reused.
            if (connection != null) {
                if (connection.connected) {
                    Log.d("d90", "connection is alive (we're already connected)");
                    return true;
                } else {
                    Log.d("d90", "dropping current not alive connection");
                    closeConnection();
                }
            }

            Log.d("d90", "creating new connection");

            try {
                connection = new ServerConnection(configuration, appService);
                connection.connect();
                return true;
            } catch (Exception e) {
                closeConnection();
                return false;
            }
        }
    }

    public final void closeConnection()
    {
        synchronized(lock) {
            // Close errors are swallowed, so authentication and the connection reference are reset
            // even when close throws.
            if (connection != null) {
                ServerConnection2 socket = connection.connection;
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (Exception e) {
                    }
                }
            }

            setAuthenticated(false);
            connection = null;
        }
    }

    @Override
    public final boolean login()
    {
        synchronized (lock) {
            // An already authenticated connection skips the auth round trip and reports success.
            if (authenticated.get())
                return true;

            // Registry id 3 must hold an AuthManager and id 1 a ServiceListService, or the casts
            // throw.
            AuthManager authManager = (AuthManager) appService.serviceManager.getService(3);
            boolean res = authManager.authenticateAndNotify(configuration);
            if (res) {
                Log.d("d90", "login success, now we have authenticated connection");
                setAuthenticated(true);

                Log.d("d90", "requesting the available services list");

                ServiceListService serviceListService =
                    (ServiceListService) appService.serviceManager.getService(1);
                // Success needs both steps; a failed service-list request closes the connection,
                // which also clears authentication again.
                res &= serviceListService.requestServiceList();
                if (res) {
                    Log.d("d90", "we're now connected");
                    // Only a complete login marks the application initialized and ends reconnect
                    // mode.
                    application.initialized = true;
                    setReconnecting(false);
                } else {
                    Log.e("d90", "can't receive the list of available services - dropping the connection");
                    closeConnection();
                }
            } else {
                Log.d("d90", "login failed");
            }

            return res;
        }
    }

    public final void setReconnecting(boolean reconnecting)
    {
        synchronized (lock) {
            // A paused reconnect makes the block run even when the value is unchanged, so a
            // repeated call still clears the pause.
            if (this.reconnecting != reconnecting || this.reconnectPaused) {
                this.reconnecting = reconnecting;
                application.setReconnect(reconnecting);
                if (this.reconnectPaused)
                    setReconnectPaused(false);

                Log.d("d90", "setReconnecting(" + reconnecting + ")");

                if (!reconnecting) {
                    // There is nothing to cancel when no task is recorded or it has already
                    // finished.
                    if (reconnectTask == null || reconnectTask.getStatus() == AsyncTask.Status.FINISHED)
                        return;

                    Log.d("d90", "canceling reconnect task");

                    if (!reconnectTask.isCancelled()) {
                        try {
                            // cancel(true) may interrupt the running task; a failure is ignored
                            // and the reference is dropped either way.
                            reconnectTask.cancel(true);
                        } catch (Exception e) {
                        }
                    }

                    reconnectTask = null;
                } else {
                    // The start time is reset each time this block runs with true, which includes
                    // leaving a paused state.
                    reconnectStartTime = System.currentTimeMillis();

                    // A reconnect attempt is posted to the app handler with no delay only when no
                    // unfinished task is recorded.
                    if (reconnectTask == null || reconnectTask.getStatus() == AsyncTask.Status.FINISHED) {
                        appService.handler.postDelayed(new CallbackRunnable(this, 28), 0L);
                    }
                }
            }
        }
    }

    /**
     * This method does not take lock. The application's copy of the flag changes only when it
     * differs. On a change, the reconnect screen opens at once if the app is in the foreground;
     * otherwise it is marked pending.
     */
    public final void setReconnectPaused(boolean paused)
    {
        if (reconnectPaused != paused) {
            reconnectPaused = paused;
            BaseApplication application = this.application;
            Log.d("BaseApplication", "setReconnectPaused()isPaused=" + paused + " isReconnectPending="
                    + application.isReconnectPending + " isInForeground()=" + application.isAppInForeground());
            if (application.isReconnectPaused != paused) {
                application.isReconnectPaused = paused;
                if (application.isAppInForeground()) {
                    application.isReconnectPending = false;
                    application.showReconnectActivity();
                    return;
                }
                application.isReconnectPending = true;
            }
        }
    }

    public final void setAuthenticated(boolean auth)
    {
        Log.d("d90", "isAuthenticated = " + auth);
        // Only a real change runs the side effects, so repeated calls with the same value do
        // nothing. A lost login leaves application.initialized (the launch flag every screen
        // checks) set, so the reconnect and login screens can open.
        if (authenticated.compareAndSet(!auth, auth)) {
            // isAuthenticated is never cleared here; only disconnect resets it to false.
            if (auth)
                isAuthenticated = true;
        }
    }

    /**
     * This method runs without lock. Each registered service is told that the connection closed,
     * and a service that throws is logged without stopping the rest. A disconnected state is then
     * posted.
     */
    public final void onConnectionLost()
    {
        setAuthenticated(false);
        ServiceRegistry serviceManager = appService.serviceManager;
        SparseArray services = serviceManager.services;
        Log.d("AppService", "connection is lost - sending unavailable event to all JAG services");
        for (int i = 0; i < services.size(); i++) {
            ServiceModule service = (ServiceModule) services.valueAt(i);
            try {
                service.onConnectionClosed();
            } catch (Exception e) {
                Log.e("AppService", "dispatch onConnectionClosed() to " + service, e);
            }
        }
        serviceManager.appService.clientConnection.postConnectionState(false);
    }

    @Override
    public final int getLoginErrorCode()
    {
        // -1 means no login result has been recorded yet.
        int res = -1;
        AuthManager authManager = (AuthManager) appService.serviceManager.getService(3);
        AuthResult authResult = authManager.lastResult;
        if (authResult != null) {
            res = authResult.number;
        }
        return res;
    }

    /**
     * Delivers the state on the application's main-thread handler rather than on the calling
     * thread.
     */
    public final void postConnectionState(boolean connected)
    {
        ((BaseApplication) appService.getApplication()).mainThreadHandler.post(new SwitchRunnable(3, this, connected));
    }

    @Override
    public final String getUserName()
    {
        return application.getClientState().nick;
    }
}
