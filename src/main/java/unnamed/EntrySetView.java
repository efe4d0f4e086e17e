/*
 * Presents the entries of a multimap's map view as a set, reading through MultimapAsMap and its
 * submap and writing removals straight into the backing MapBasedMultimap. Queries go to the
 * submap, while removing an entry drops its whole key and adjusts the multimap's running value
 * total. The bulk operations first try the inherited versions and fall back to element-by-element
 * work when those throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Entries in the map */
public final class EntrySetView extends AbstractViewSet {
  public final MultimapAsMap backingMap;

  public EntrySetView(MultimapAsMap backingMap) {
    super(0);
    this.backingMap = backingMap;
  }

  @Override
  public int size() {
    return backingMap.submap.size();
  }

  @Override
  public void clear() {
    backingMap.clear();
  }

  @Override
  public Iterator iterator() {
    return new AsMapEntryIterator(backingMap);
  }

  @Override
  public boolean contains(Object o) {
    Collection entries = backingMap.submap.entrySet();
    // A ClassCastException or NullPointerException from the submap lookup counts as absence, so a
    // foreign object or null yields false instead of an exception.
    try {
      return entries.contains(o);
    } catch (ClassCastException | NullPointerException e) {
      return false;
    }
  }

  @Override
  public boolean isEmpty() {
    return backingMap.isEmpty();
  }

  @Override
  public boolean remove(Object o) {
    if (contains(o)) {
      Map.Entry entry = (Map.Entry) o;
      Objects.requireNonNull(entry);
      MapBasedMultimap multimap = backingMap.multimap;
      Object key = entry.getKey();
      Object removedValue = null;
      try {
        removedValue = multimap.map.remove(key);
      } catch (ClassCastException | NullPointerException e) {
        // the key cannot be in the map
      }
      Collection removed = (Collection) removedValue;
      // Clearing the removed collection and subtracting its size keeps totalSize in step: a key
      // holding 3 values with totalSize 10 leaves 7.
      if (removed != null) {
        int size = removed.size();
        removed.clear();
        multimap.totalSize -= size;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    try {
      return super.removeAll(Objects.requireNonNull(c));
    } catch (UnsupportedOperationException e) {
      // if the iterators don't support remove
      boolean changed = false;
      for (Object o : c) {
        changed |= remove(o);
      }
      return changed;
    }
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    try {
      return super.retainAll(Objects.requireNonNull(c));
    } catch (UnsupportedOperationException e) {
      // if the iterators don't support remove
      Set<Object> keys = new HashSet<>(CollectionUtil.capacity(c.size()));
      for (Object o : c) {
        if (contains(o) && ( o instanceof Map.Entry)) {
           keys.add(((Map.Entry) o).getKey());
        }
      }
      return backingMap.keySet().retainAll(keys);
    }
  }
}
