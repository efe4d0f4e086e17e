// Stand-in for the bundled ktor copy's client call (HttpClientCall, renamed by the build and served nowhere): the request it sent.
package unnamed;

public interface ClientCall {
    Request getRequest();

    /** The response body read as the given type (a TypeInfos), or null when there is none. */
    Object bodyNullable(Object typeInfo);

    interface Request {
        String getUrl();
    }
}
