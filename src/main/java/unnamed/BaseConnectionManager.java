/*
 * Binder base of the client connection that also holds the shared work. The login error message
 * and account restore go through the AuthManager (service 3), a broken link is handled on a
 * background thread, and reconnect starts a ReconnectAsyncTask. Every method casts this to
 * ConnectionManager, and fireConnectionBroken and reconnect change connection state under
 * manager.lock so the two never interleave.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

/**
 * The in-process binder of the connection (ConnectionManager is the only kind): the reconnect
 * settings and what happens when the link breaks.
 */
public abstract class BaseConnectionManager extends Binder implements IClientConnection {

    /** ms between two reconnect attempts (R.integer.next_reconnect_delay). */
    public int nextReconnectDelay;
    /** ms of automatic attempts before reconnecting waits for the user (R.integer.auto_reconnect_duration). */
    public int autoReconnectDuration;

    public abstract boolean connect(IConnectionConfiguration configuration);

    public abstract boolean disconnect();

    public abstract boolean login();

    public abstract int getLoginErrorCode();

    public abstract String getUserName();

    public abstract void onConnectionLost();

    public abstract void setReconnecting(boolean reconnecting);

    public abstract void setReconnectPaused(boolean paused);

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final String getLoginErrorMessage() {
        // The casts fail unless this is a ConnectionManager and service 3 is an AuthManager; the
        // message is read from its field as it stands.
        ConnectionManager manager = (ConnectionManager) this;
        AuthManager authManager = (AuthManager) manager.appService.serviceManager.getService(3);
        return authManager.errorMessage;
    }

    @Override
    public final boolean restoreAccount(long userId, String restoreToken) {
        ConnectionManager manager = (ConnectionManager) this;
        AuthManager authManager = (AuthManager) manager.appService.serviceManager.getService(3);
        AccountRestoreRequest request = new AccountRestoreRequest();
        // Both has-flags are set so that the user id and the token are written; the request
        // travels in a RequestEnvelope sent through the AuthManager.
        request.hasUserId = true;
        request.userId = userId;
        request.hasRestoreToken = true;
        request.restoreToken = restoreToken;
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.hasAccountRestoreRequest = true;
        envelope.accountRestoreRequest = request;
        try {
            AccountRestoreResponse response = (AccountRestoreResponse) authManager.sendRequest(envelope, AccountRestoreResponse.class);
            // A null response, meaning none came, and any other result code both give false.
            return response != null && response.resultCode == AuthResult.AUTHENTICATION_SUCCESSFUL;
        } catch (ServiceException e) {
            // A ServiceException is logged and also turned into false, so callers can't tell it
            // apart from a refusal.
            Log.w("d90", "can't restore the account", e);
            return false;
        }
    }

    /**
     * The link of the current connection broke (ServerConnection.close). A link closed on purpose
     * is no longer the current one by the time this runs, and is left alone.
     */
    public final void fireConnectionBroken() {
        final ConnectionManager manager = (ConnectionManager) this;
        // The handling runs off the caller's thread. It reads manager.connection under
        // manager.lock, so it sees the connection that is current when the task runs.
        manager.application.runInBackground(() -> {
            synchronized (manager.lock) {
                ServerConnection connection = manager.connection;
                // With no connection, or with one that is still connected, nothing is done.
                if (connection == null || connection.connected) {
                    return;
                }
                Log.d("d90", "connection is broken");
                // Loss handling runs before the reconnect starts, and both happen under the lock.
                manager.onConnectionLost();
                manager.setReconnecting(true);
            }
        });
    }

    /** Pauses (true) or resumes the automatic reconnect. */
    public final void dispatchReconnectPaused(boolean paused) {
        setReconnectPaused(paused);
    }

    @Override
    public final void reconnect(boolean manual) {
        ConnectionManager manager = (ConnectionManager) this;
        synchronized (manager.lock) {
            // A reconnect first lifts any pause.
            if (manager.reconnectPaused) {
                manager.setReconnectPaused(false);
            }
            if (!manager.reconnecting) {
                // starts the reconnect task itself
                manager.setReconnecting(true);
                return;
            }
            // A task that is still pending or running is left alone, so this call never starts a
            // second attempt beside it.
            if (manager.reconnectTask == null || manager.reconnectTask.getStatus() == AsyncTask.Status.FINISHED) {
                manager.reconnectStartTime = System.currentTimeMillis();
                manager.reconnectTask = new ReconnectAsyncTask(manager);
                // THREAD_POOL_EXECUTOR runs the task in parallel instead of queueing it behind
                // other AsyncTasks on the default serial executor.
                manager.reconnectTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, manager, manager.application, manual);
            }
        }
    }
}
