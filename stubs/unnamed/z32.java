// Stand-in for the bundled Guava copy's serialized form of an immutable collection (package-private in Guava): the elements as an array.
package unnamed;

import com.google.common.collect.ImmutableList;

import java.io.Serializable;

public final class z32 implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] elements;

    public z32(Object[] elements) {
        this.elements = elements;
    }

    /** Reads back as an immutable list of the elements. */
    public Object readResolve() {
        return ImmutableList.copyOf(elements);
    }
}
