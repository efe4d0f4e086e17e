// Stand-in for the bundled Guava copy's sorted key set of a multimap (package-private in Guava): the keys of a sorted map of value collections.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySet extends AbstractSet<Object> implements SortedSet<Object> {
    public final MapBasedMultimap owner;
    public final SortedMap map;

    public SortedKeySet(MapBasedMultimap owner, SortedMap map) {
        this.owner = owner;
        this.map = map;
    }

    /**
     * Removing through this iterator, and so clear() too, drops keys without clearing their values
     * or lowering owner.totalSize, unlike Guava, whose key-set iterator does both.
     */
    @Override
    public Iterator<Object> iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }

    /** Drops the key with its values, which are cleared. */
    @Override
    public boolean remove(Object key) {
        Collection values = (Collection) map.remove(key);
        if (values == null) {
            return false;
        }
        owner.totalSize -= values.size();
        values.clear();
        return true;
    }

    @Override
    public Comparator<Object> comparator() {
        return map.comparator();
    }

    @Override
    public Object first() {
        return map.firstKey();
    }

    @Override
    public Object last() {
        return map.lastKey();
    }

    @Override
    public SortedSet<Object> headSet(Object toElement) {
        return new SortedKeySet(owner, map.headMap(toElement));
    }

    @Override
    public SortedSet<Object> subSet(Object fromElement, Object toElement) {
        return new SortedKeySet(owner, map.subMap(fromElement, toElement));
    }

    @Override
    public SortedSet<Object> tailSet(Object fromElement) {
        return new SortedKeySet(owner, map.tailMap(fromElement));
    }
}
