/*
 * Background reconnect loop over a shared ConnectionManager. Each pass checks the reconnecting
 * flag under the manager's lock, records the attempt time, tries to connect and then log in, and
 * either returns or sleeps for the next delay. A FALSE result that is not cancelled pauses
 * reconnecting in onPostExecute; a TRUE result leaves the manager untouched.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

/**
 * Tries to connect and log in again every nextReconnectDelay ms after the link broke, for
 * autoReconnectDuration ms (one try for a manual retry); then reconnecting pauses until the user
 * retries. Parameters: (unused, unused, ConnectionManager, BaseApplication, Boolean manual).
 */
public final class ReconnectAsyncTask extends AsyncTask<Object, Void, Boolean> {

    public final ConnectionManager manager;

    public ReconnectAsyncTask(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final Boolean doInBackground(Object... params) {
        // Fewer than five parameters, or a non-TRUE fifth, mean an automatic retry.
        boolean manual = params.length > 4 && Boolean.TRUE.equals(params[4]);
        while (!isCancelled()) {
            // The flag is read under manager.lock so that a reconnect ended elsewhere stops this
            // loop before another try.
            synchronized (manager.lock) {
                if (!manager.reconnecting) {
                    return Boolean.TRUE;
                }
            }
            manager.lastAttemptTime = System.currentTimeMillis();
            Log.d("d90", "reconnect attempt");
            // a successful login ends reconnecting (ConnectionManager.login)
            if (manager.ensureConnected() && manager.login()) {
                return Boolean.TRUE;
            }
            // The window runs from manager.reconnectStartTime, not from this task's start. With a
            // duration of 30000, a try failing 31000 ms after the start returns FALSE with no
            // further sleep.
            if (manual || System.currentTimeMillis() - manager.reconnectStartTime >= manager.autoReconnectDuration) {
                return Boolean.FALSE;
            }
            try {
                Thread.sleep(manager.nextReconnectDelay);
            } catch (InterruptedException e) {
                return Boolean.FALSE;
            }
        }
        return Boolean.FALSE;
    }

    @Override
    public final void onPostExecute(Boolean connected) {
        // Reaching this point after a failure means the retry window is spent, so the loop stops
        // retrying by itself.
        if (!connected && !isCancelled()) {
            Log.d("d90", "reconnect attempts are over, waiting for the user");
            manager.setReconnectPaused(true);
        }
    }
}
