// Stand-in for the bundled ktor copy's response helpers (renamed and merged by the build, served nowhere): only the members this code calls.
package unnamed;

public final class HttpResponseUtils {
    /** The request the response answers. */
    public static ClientCall.Request requestOf(BaseHttpResponse response) {
        return response.getCall().getRequest();
    }
}
