/*
 * Immutable holder tying a URL to an integer type and a timeout in milliseconds; it has no
 * behaviour of its own.
 */
package unnamed;

import java.net.URL;

public final class TimedUrl {
    public final int type;
    public final URL url;
    public final long timeoutMillis;

    public TimedUrl(int type, URL url, long timeoutMillis) {
        this.type = type;
        this.url = url;
        this.timeoutMillis = timeoutMillis;
    }
}
