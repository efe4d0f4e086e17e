// Stand-in for the bundled Guava copy's map view of a multimap (package-private in Guava): each key of submap with its value collection.
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public class MultimapAsMap extends AbstractMap {
    public final MapBasedMultimap multimap;
    /** The keys this view covers: the multimap's whole map or a part of it. */
    public final java.util.Map submap;

    public MultimapAsMap(MapBasedMultimap multimap, java.util.Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    /** Empties every value collection of the view, so references to them see them empty too. */
    @Override
    public void clear() {
        for (Object values : submap.values()) {
            multimap.totalSize -= ((Collection) values).size();
            ((Collection) values).clear();
        }
        submap.clear();
    }

    /** Entries of each key with its value collection. */
    @Override
    public Set entrySet() {
        return new EntrySetView(this);
    }

    @Override
    public boolean isEmpty() {
        return submap.isEmpty();
    }

    @Override
    public Set keySet() {
        return submap.keySet();
    }
}
