// Stand-in for the bundled Volley copy's cache entry (Volley's Cache.Entry, renamed by the build; Volley is not on Maven Central): the fields CacheEntry fills.
package unnamed;

import java.util.List;
import java.util.Map;

public class CachedResponse {
    public byte[] data;
    public String etag;
    public long serverDate;
    public long lastModified;
    public long ttl;
    public long softTtl;
    public Map responseHeaders;
    public List allResponseHeaders;
}
