// Stand-in for the bundled Guava copy's map-based multimap (package-private in Guava): value collections by key and their total size.
package unnamed;

import java.util.Map;

public class MapBasedMultimap {
    /** Each key's collection of values. */
    public final Map map;
    /** Values over all keys. */
    public int totalSize;

    public MapBasedMultimap(Map map) {
        this.map = map;
    }
}
