/*
 * Narrows KeyedCollection lookups so that get returns a List for each key.
 */
package unnamed;

import java.util.List;

public interface ListProvider extends KeyedCollection {

    @Override
    List get(Object key);
}
