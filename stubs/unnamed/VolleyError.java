// Stand-in for the bundled Volley copy's request failure (Volley is not on Maven Central): the response that failed, or the cause.
package unnamed;

public class VolleyError extends Exception {
    /** The response whose body could not be used; null when the failure has another cause. */
    public final HttpResponse2 networkResponse;

    public VolleyError(HttpResponse2 networkResponse) {
        this.networkResponse = networkResponse;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }
}
