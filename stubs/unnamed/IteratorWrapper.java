// Stand-in for the bundled Guava copy's transforming iterator (TransformedIterator, renamed by the build; Guava is not on the class path).
package unnamed;

import java.util.Iterator;

public abstract class IteratorWrapper implements Iterator {
    public final Iterator iterator;

    /**
     * Keeps a null iterator, which Guava's TransformedIterator rejects at once; the int argument
     * is ignored.
     */
    public IteratorWrapper(Iterator iterator, int unused) {
        this.iterator = iterator;
    }

    public abstract Object transform(Object value);

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform(iterator.next());
    }

    @Override
    public final void remove() {
        iterator.remove();
    }
}
