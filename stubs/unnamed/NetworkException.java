// Stand-in for an ad SDK's network exception (not served by any registry): only the members this code calls.
package unnamed;

public class NetworkException extends Exception {
    public NetworkException(String message, Throwable cause, int code) {
        super(message, cause);
    }
}
