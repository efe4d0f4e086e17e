// Stand-in for Firebase Remote Config's realtime connection error, renamed by the build (Firebase is not served
// here): only the constructor the dispatchers call.
package unnamed;

public class ConnectionException extends Exception {
    public final int statusCode;

    public ConnectionException(int statusCode, String message, int code) {
        super(message);
        this.statusCode = statusCode;
    }
}
