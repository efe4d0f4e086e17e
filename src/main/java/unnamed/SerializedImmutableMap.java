/*
 * Serialization proxy for an ImmutableMap. The constructor copies entries into parallel key and
 * value arrays in iteration order, and on deserialization readResolve replaces this object with a
 * rebuilt ImmutableMap.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public final class SerializedImmutableMap implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] keys;
    public final Object[] values;

    public SerializedImmutableMap(ImmutableMap adInsertionEvent) {
        int size = adInsertionEvent.size();
        this.keys = new Object[size];
        this.values = new Object[size];
        Iterator it = adInsertionEvent.entrySet().iterator();
        // keys[i] and values[i] hold the same entry, and the map's size sets both array lengths.
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            this.keys[i] = entry.getKey();
            this.values[i] = entry.getValue();
            i++;
        }
    }

    public final Object readResolve() {
        int i = 0;
        Object obj = this.keys;
        if (!(obj instanceof ImmutableSet)) {
            int length = this.keys.length;
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(length);
            // Entries are put in array order, so the rebuilt map iterates in the original order.
            // ImmutableMap's build() throws IllegalArgumentException if the arrays hold a
            // duplicate key.
            while (i < this.keys.length) {
                builder.put(this.keys[i], this.values[i]);
                i++;
            }
            return builder.build();
        }
        ImmutableSet keySet = (ImmutableSet) obj;
        ImmutableCollectionBase valueCollection = (ImmutableCollectionBase) (Object) this.values;
        int size = keySet.size();
        ImmutableMap.Builder builder2 = ImmutableMap.builderWithExpectedSize(size);
        Iterator it = keySet.iterator();
        Iterator it2 = valueCollection.unmodifiableIterator();
        while (it.hasNext()) {
            builder2.put(it.next(), it2.next());
        }
        return builder2.build();
    }
}
