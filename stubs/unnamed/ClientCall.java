// Stand-in for the bundled ktor copy's client call (HttpClientCall, renamed by the build and served nowhere): the request it sent.
package unnamed;

public interface ClientCall {
    Request getRequest();

    interface Request {
        String getUrl();
    }
}
