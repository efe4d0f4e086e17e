// Stand-in for the bundled Volley copy's request base (Volley's Request, renamed by the build; Volley is not on Maven Central): method, URL, tag, retry policy and cancellation.
package unnamed;

public abstract class TaggedItem implements FilterableItem {
    /** HTTP method code: 0 GET, 1 POST. */
    public final int method;
    public final String url;
    public final ErrorListener errorListener;
    private Object tag;
    private RetryPolicyConfig retryPolicy = new RetryPolicyConfig(2500, 1, 1f);
    private volatile boolean canceled;

    public TaggedItem(int method, String url, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public String getUrl() {
        return url;
    }

    /** The tag a queue cancels requests by. */
    public Object getTag() {
        // No setter exists in this stub, so the tag is always null, unlike Volley's Request, which
        // takes one through setTag.
        return tag;
    }

    public void setRetryPolicy(RetryPolicyConfig retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    /** A cancelled request delivers nothing. */
    public void cancel() {
        canceled = true;
    }

    public RequestPriority getPriority() {
        return RequestPriority.NORMAL;
    }

    /** Turns the raw response into a result or an error; runs on a worker thread. */
    public abstract Response parseNetworkResponse(HttpResponse2 response);

    /** Hands the parsed result to the request's listener. */
    public abstract void deliverResponse(Object response);
}
