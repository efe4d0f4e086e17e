/*
 * A read-only ListIterator over a transformed list: backward moves and index queries pass straight
 * to the wrapped iterator, elements come back through the source list's function, and add and set
 * always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class TransformingListIterator extends IteratorWrapper implements ListIterator {
    public final AbstractList source;

    public TransformingListIterator(AbstractList list, ListIterator iterator, int mode) {
        super(iterator, 0);
        this.mode = mode;
        this.source = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.iterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.iterator).nextIndex();
    }

    public final int mode;

    @Override
    public final Object previous() {
        return transform(((ListIterator) this.iterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.iterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object transform(Object obj) {
        // Mode 0 uses TransformedListA's function and any other mode uses TransformedListB's, so
        // the mode must match the source list's class or the cast fails.
        switch (mode) {
            case 0:
                return ((TransformedListA) this.source).function.apply(obj);
            default:
                return ((TransformedListB) this.source).function.apply(obj);
        }
    }
}
