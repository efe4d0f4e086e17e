// Stand-in for the bundled Volley copy's cache file stream (DiskBasedCache's counting stream, renamed by the build; Volley is not on Maven Central).
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Volley's stream counts the bytes read; this one counts nothing.
 */
public class CacheInputStream extends FilterInputStream {
    public CacheInputStream(InputStream in) {
        super(in);
    }
}
