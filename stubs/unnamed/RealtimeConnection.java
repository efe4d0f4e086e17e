// Stand-in for Firebase Remote Config's realtime stream client, renamed by the build (Firebase is not served here):
// only the members the dispatchers call. Nothing in this app starts it.
package unnamed;

import com.google.android.gms.common.util.Clock;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.concurrent.Executor;

public class RealtimeConnection {
    public Clock clock;
    public Executor executor;
    public FetchSettings settings;
    /** A CredentialsProvider. */
    public Object credentialsProvider;
    public HttpURLConnection connection;
    public StreamListener streamListener;
    public int state;
    public boolean stopped;

    public static class StreamListener {
        public void start() {
        }
    }

    public boolean canConnect() {
        return false;
    }

    public void setConnecting(boolean connecting) {
    }

    public void setInProgress(boolean inProgress) {
    }

    public void retryLater() {
    }

    public void retry() {
    }

    public void recordRetry(Date time) {
    }

    public void reportFailure() {
    }

    public void handleStopped() {
    }

    public StreamListener createStreamListener(HttpURLConnection connection) {
        return new StreamListener();
    }

    public void closeStreams(InputStream inputStream, InputStream errorStream) {
    }

    /**
     * Always false in this stub, while Firebase's realtime client retries on timeout, throttling
     * and gateway or unavailable statuses.
     */
    public static boolean isRetryableStatus(int statusCode) {
        return false;
    }

    public static String readErrorMessage(InputStream errorStream) {
        return null;
    }
}
