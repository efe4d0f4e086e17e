// Stand-in for the bundled Volley copy's HTTP header (Volley's Header, renamed by the build; Volley is not on Maven Central): a name and a value.
package unnamed;

public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
