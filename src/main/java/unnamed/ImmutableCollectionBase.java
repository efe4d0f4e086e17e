/*
 * Base for a read-only collection: every mutator throws UnsupportedOperationException, and
 * subclasses supply iteration, contains and isPartialView. toArray copies straight from a backing
 * array when a subclass exposes one, and otherwise fills from the iterator via copyIntoArray. Java
 * serialization is redirected: writeReplace substitutes a z32 built from the elements, and
 * readObject always throws.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;

public abstract class ImmutableCollectionBase extends AbstractCollection<Object> implements Serializable {
    private static final long serialVersionUID = 912559;
    public static final Object[] EMPTY_ARRAY = new Object[0];

    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<?> newElements) {
        throw new UnsupportedOperationException();
    }

    public ImmutableList asImmutableList() {
        if (isEmpty()) {
            return ImmutableList.of();
        }
        Object[] array = toArray(EMPTY_ARRAY);
        return ImmutableList.copyOf(array);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements from index i onward and returns the next free index; the array must have
     * room, e.g. 3 elements from i=2 need length 5 and return 5.
     */
    public int copyIntoArray(int i, Object[] objArr) {
        Iterator it = unmodifiableIterator();
        while (it.hasNext()) {
            objArr[i] = it.next();
            i++;
        }
        return i;
    }

    @Override
    public abstract boolean contains(Object obj);

    /**
     * Null means no backing array, so toArray falls back to copyIntoArray; a subclass returning an
     * array must also override the start and end methods, which throw here.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartialView();

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> elementsToRemove) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> elementsToRetain) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public abstract UnmodifiableIterator unmodifiableIterator();

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Forces a NullPointerException for a null array before anything else.
        objArr.getClass();
        int size = size();
        if (objArr.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), objArr.getClass());
            }
            // Shrinks to an empty array of the same runtime type first, so the new array of length
            // size starts with no stale entries.
            if (objArr.length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (objArr.length > size) {
            objArr[size] = null;
        }
        copyIntoArray(0, objArr);
        return objArr;
    }

    public Object writeReplace() {
        return new z32(toArray(EMPTY_ARRAY));
    }
}
