// Stand-in for the bundled Volley copy's parsed response (Volley's Response, renamed by the build; Volley is not on Maven Central): a result with its cache entry, or an error.
package unnamed;

public final class Response {
    public final Object result;
    public final CacheEntry cacheEntry;
    public final VolleyError error;

    public Response(Object result, CacheEntry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public Response(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
