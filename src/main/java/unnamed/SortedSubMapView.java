/*
 * A sorted view of one range of a multimap's backing map. Queries go to the wrapped SortedMap, and
 * headMap, subMap and tailMap wrap the narrowed map in a new view that shares the same owner. The
 * key set is built on the first request and reused after that.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedSubMapView extends MultimapAsMap implements SortedMap {

	public final MapBasedMultimap owner;

	public SortedSet sortedKeySet;

	public SortedSubMapView(MapBasedMultimap owner, SortedMap wrapped) {
		super(owner, wrapped);
		this.owner = owner;
	}

	public SortedSet createKeySet() {
		return new SortedKeySet(owner, wrappedSortedMap());
	}

	public SortedSet keySetCached() {
		SortedSet ks = sortedKeySet;
		if (ks == null) {
			ks = createKeySet();
			sortedKeySet = ks;
		}
		return ks;
	}

	@Override
	public final Comparator comparator() {
		return wrappedSortedMap().comparator();
	}

	public SortedMap wrappedSortedMap() {
		// submap comes from the superclass. The cast holds because every constructor call passes a
		// SortedMap.
		return (SortedMap) submap;
	}

	@Override
	public final Object firstKey() {
		// Throws NoSuchElementException when the range is empty, as the SortedMap contract
		// requires.
		return wrappedSortedMap().firstKey();
	}

	@Override
	public SortedMap headMap(Object toKey) {
		return new SortedSubMapView(owner, wrappedSortedMap().headMap(toKey));
	}

	@Override
	public Set keySet() {
		return keySetCached();
	}

	@Override
	public final Object lastKey() {
		return wrappedSortedMap().lastKey();
	}

	@Override
	public SortedMap subMap(Object fromKey, Object toKey) {
		return new SortedSubMapView(owner, wrappedSortedMap().subMap(fromKey, toKey));
	}

	@Override
	public SortedMap tailMap(Object fromKey) {
		return new SortedSubMapView(owner, wrappedSortedMap().tailMap(fromKey));
	}
}
