// Stand-in for an SDK-internal entry store (not served by any registry): only the members this code calls.
package unnamed;

public final class StoredEntry {
    public Object value;
}
