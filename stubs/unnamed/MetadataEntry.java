// Stand-in for one metadata row of a stored transport event (a bundled copy, renamed by the build; not served by any
// registry).
package unnamed;

public class MetadataEntry {
    public final String key;
    public final String value;

    public MetadataEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
