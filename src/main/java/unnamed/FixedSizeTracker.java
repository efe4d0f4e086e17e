/*
 * Comparison-chain stub: every compare call returns this same instance unchanged, so a chain of
 * any length yields the int given to the constructor.
 */
package unnamed;

import java.util.Comparator;

// Comparison steps are ignored; the result stays fixed.
public final class FixedSizeTracker extends BaseTracker {
    public final int size;

    public FixedSizeTracker(int i) {
        this.size = i;
    }

    @Override
    public final BaseTracker compareInts(int i, int i2) {
        return this;
    }

    @Override
    public final BaseTracker compareBooleans(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final BaseTracker compareBooleansInverse(boolean z, boolean z2) {
        return this;
    }

    /**
     * Returns the constructor value as is, e.g. a chain on new FixedSizeTracker(-1) gives -1
     * whatever was compared.
     */
    @Override
    public final int result() {
        return this.size;
    }

    @Override
    public final BaseTracker compareWith(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final BaseTracker compareLongs(long j, long j2) {
        return this;
    }
}
