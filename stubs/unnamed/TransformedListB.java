// Stand-in for the bundled Guava copy's sequential transformed list (Lists.TransformingSequentialList, renamed by the build; Guava is not on the class path).
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Function;

/**
 * Removal throws UnsupportedOperationException here; Guava's list removes from fromList.
 */
public class TransformedListB extends AbstractList {
    public final List fromList;
    public final Function function;

    public TransformedListB(List fromList, Function function) {
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public Object get(int index) {
        return function.apply(fromList.get(index));
    }

    @Override
    public int size() {
        return fromList.size();
    }
}
