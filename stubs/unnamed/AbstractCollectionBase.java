// Stand-in for the bundled Guava copy's read-only iterator base (UnmodifiableIterator, renamed by the build; Guava is not on the class path).
package unnamed;

import java.util.Iterator;

public abstract class AbstractCollectionBase implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
