/*
 * The shared INSTANCE carries "Too many redirects", no cause and code 1.
 */
package unnamed;

public final class TooManyRedirectsException extends NetworkException {
    public static final TooManyRedirectsException INSTANCE = new TooManyRedirectsException("Too many redirects", null, 1);

    public TooManyRedirectsException(String str, Throwable th, int i) {
        super(str, th, i);
    }
}
