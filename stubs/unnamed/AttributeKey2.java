// Stand-in for the bundled Ktor copy's attribute key (io.ktor.util.AttributeKey, renamed by the build; Ktor is not on the class path): a named key.
package unnamed;

public final class AttributeKey2 {
    public final String name;

    public AttributeKey2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + name;
    }
}
