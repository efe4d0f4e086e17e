/*
 * Immutable width and height pair of doubles with value equality.
 */
package unnamed;

public final class DoubleSize {

    public final double width;
    public final double height;

    public DoubleSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Zero size, 0.0 by 0.0.
     */
    public DoubleSize() {
        this(0.0, 0.0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleSize)) {
            return false;
        }
        DoubleSize size = (DoubleSize) other;
        // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
        // which matches the bit-based hashCode.
        if (Double.compare(width, size.width) != 0) {
            return false;
        }
        return (Double.compare(height, size.height) == 0);
    }

    @Override
    public final int hashCode() {
        long w = Double.doubleToLongBits(width);
        long h = Double.doubleToLongBits(height);
        // Folds each 64-bit pattern into 32 bits by XORing its two halves, then adds the height's
        // fold to 31 times the width's.
        int result = (int)(w ^ (w >>> 32)) * 31;
        result += (int)((h >>> 32) ^ h);
        return result;
    }

    @Override
    public final String toString() {
        return "DoubleSize(width=" + width + ", height=" + height + ")";
    }
}
