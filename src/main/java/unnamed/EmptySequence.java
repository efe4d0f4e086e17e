package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/**
 * The empty sequence, which contains no values at all.
 */
public final class EmptySequence implements Sequence, DropTakeSequence {
    /**
     * This object is not mutable.
     */
    @NotNull
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Sequence drop(int n) {
        // Any n gives the same shared empty instance; n is not checked, so a negative n does not
        // throw here.
        return EMPTY;
    }

    @Override
    public Sequence take(int n) {
        return EMPTY;
    }
}
