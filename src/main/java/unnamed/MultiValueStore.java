/*
 * Declares a store mapping each key to a collection of values, with put and remove taking one
 * key-value pair.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface MultiValueStore {
    boolean put(final Object key, final Object value);

    int size();

    Collection get(final Object key);

    Map asMap();

    boolean remove(final Object key, final Object value);

    Collection entries();

    Collection values();
}
