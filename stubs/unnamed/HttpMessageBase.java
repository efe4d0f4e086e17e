// Stand-in for the bundled ktor copy's HTTP message (HttpMessage, renamed by the build and served nowhere): its headers.
package unnamed;

public interface HttpMessageBase {
    RequestConfig getHeaders();
}
