// Stand-in for the bundled Guava copy's multimap map-view entry iterator (package-private in Guava): key and value-collection pairs.
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class AsMapEntryIterator implements Iterator {
    private final MultimapAsMap owner;
    private final Iterator entries;
    private Collection current;

    public AsMapEntryIterator(MultimapAsMap owner) {
        this.owner = owner;
        this.entries = owner.submap.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = (Map.Entry) entries.next();
        current = (Collection) entry.getValue();
        // Guava wraps each key's values in a view that keeps the multimap's size in step; this
        // stub returns the raw collection.
        return new java.util.AbstractMap.SimpleImmutableEntry(entry.getKey(), current);
    }

    /** Drops the last key with its values, which are cleared. */
    @Override
    public void remove() {
        if (current == null) {
            throw new IllegalStateException();
        }
        entries.remove();
        owner.multimap.totalSize -= current.size();
        current.clear();
        current = null;
    }
}
