/*
 * A LinkedHashMap keyed by Long with the default 0.75 load factor; passing accessOrder true makes
 * each get move its entry to the end.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Pending entries by id, in insertion (or access) order.
 */
public final class SizedArray extends LinkedHashMap<Long, Object> {

    public SizedArray(int initialCapacity, boolean accessOrder) {
        super(initialCapacity, 0.75f, accessOrder);
    }
}
