package unnamed;

import java.util.Random;

/**
 * A random source that delegates to a {@link Random} implementation.
 */
public abstract class RandomSource extends kotlin.random.Random {
    public RandomSource() {
        super();
    }

    /**
     * bitCount must be 0 to 32. For 5, the top 5 bits of nextInt() are shifted down, giving 0 to
     * 31. In Java, >>> 32 shifts by 0, so without the mask a bitCount of 0 would return the whole
     * int.
     */
    @Override
    public final int nextBits(int bitCount) {
        // the mask is zero when bitCount is 0 and all ones otherwise
        return -bitCount >> 31 & getImpl().nextInt() >>> 32 - bitCount;
    }

    @Override
    public final int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public final int nextInt(int until) {
        return getImpl().nextInt(until);
    }

    @Override
    public final long nextLong() {
        return getImpl().nextLong();
    }

    public abstract Random getImpl();

    /**
     * The argument is ignored; both constructors pass 0 to the superclass.
     */
    public RandomSource(int i) {
        super();
    }
}
