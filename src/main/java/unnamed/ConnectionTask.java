/*
 * doInBackground runs connect and then login, reports each step through publishProgress, and stops
 * at the first that fails. A failed connect returns FALSE and leaves message as it was; a failed
 * login returns FALSE and puts the service's error text in message. A RemoteException returns null
 * instead, so the result is TRUE, FALSE or null.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

/**
 * Connects to the game server and logs in off the main thread: execute(configuration) once the
 * connection (service) is bound. Progress 0 is connecting, 1 logging in; the result is a Boolean,
 * and message the text to show when it is false.
 */
public abstract class ConnectionTask extends AsyncTask<Object, Object, Object> {

    public IClientConnection service;
    public boolean serviceBound;
    public String message;

    @Override
    public final Object doInBackground(Object... params) {
        // params[0] must be the configuration; calling execute with no argument throws here.
        IConnectionConfiguration configuration = (IConnectionConfiguration) params[0];
        try {
            // the progress array must be an Integer[]: onProgressUpdate casts it
            publishProgress(new Integer[] {0});
            if (!service.connect(configuration)) {
                Log.w("ConnectionTask", "can't connect");
                return Boolean.FALSE;
            }
            publishProgress(new Integer[] {1});
            if (!service.login()) {
                // message is set on the background thread; onPostExecute runs after doInBackground
                // returns and can read it there.
                message = service.getLoginErrorMessage();
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } catch (RemoteException e) {
            // Returns null rather than FALSE, so the result handler can tell a lost service from a
            // refused connection or login.
            Log.e("ConnectionTask", "connection service is gone", e);
            return null;
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }
}
