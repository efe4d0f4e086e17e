package unnamed;

/**
 * Either a grid of bytes indexed by column {@code x} and row {@code y} (kind 0), or, for kind 1,
 * a table entry: an inner node with 256 children or a leaf holding a value and a bit count.
 */
public final class BitMatrix {
    public final int kind;

    public final Object[] heap;

    public final int width;
    public final int height;

    /**
     * Creates a grid of {@code width} by {@code height} bytes, or, for kind 1, a leaf entry.
     *
     * @param width  grid width, or the leaf's value for kind 1
     * @param height grid height, or the leaf's bit count for kind 1
     * @param kind   the kind of this instance
     */
    public BitMatrix(int width, int height, int kind) {
        this.kind = kind;
        if (kind == 1) {
            // Leaf entry: keeps only the low three bits of the count, with 0 standing for 8.
            this.heap = null;
            this.width = width;
            // Only the low three bits are kept: 13 gives 5, 8 and 16 both give 8.
            int bits = height & 7;
            this.height = bits == 0 ? 8 : bits;
        } else {
            // Rows are indexed by y, so cells are heap[y][x].
            this.heap = new byte[height][width];
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Gets the byte at the given position.
     *
     * @param x The horizontal component (i.e. which column)
     * @param y The vertical component (i.e. which row)
     * @return value of given byte in matrix
     */
    public byte get(int x, int y) {
        // Works only for kind 0: a kind 1 instance has a null heap or a BitMatrix array, so get,
        // set and setBit throw.
        return ((byte[][]) heap)[y][x];
    }

    /**
     * Sets the byte at the given position.
     *
     * @param x The horizontal component (i.e. which column)
     * @param y The vertical component (i.e. which row)
     * @param bit The value to store
     */
    public void set(int x, int y, int bit) {
        ((byte[][]) heap)[y][x] = (byte) bit;
    }

    /**
     * Sets the byte at the given position to 1 or 0.
     *
     * @param x The horizontal component (i.e. which column)
     * @param y The vertical component (i.e. which row)
     * @param bit true for 1, false for 0
     */
    public void setBit(int x, int y, boolean bit) {
        ((byte [][]) heap)[y][x] = (byte) (bit ? 1 : 0);
    }

    @Override
    public String toString() {
        // Table entries have no grid, so they use Object.toString.
        if (kind != 0) {
            return super.toString();
        }
        final int width = this.width;
        final int height = this.height;

        // Initial capacity only: each cell takes two characters and each row adds a newline, and
        // the builder grows as needed.
        final StringBuilder result = new StringBuilder(2 * width * height + 2);

        for (int y = 0; y < height; y++) {
            byte[] b = ((byte[][]) heap)[y];
            for (int x = 0; x < width; x++) {
                byte bit = b[x];
                switch (bit) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    // Any value other than 0 or 1 prints as two spaces, keeping columns aligned.
                    default:
                        result.append("  ");
                        break;
                }
            }

            result.append('\n');
        }
        return result.toString();
    }

    /**
     * Creates an inner entry with room for 256 children.
     */
    public BitMatrix() {
        this.kind = 1;
        // 1 << 8 gives 256 child slots, all null at first.
        this.heap = new BitMatrix[1 << 8];
        width = 0;
        height = 0;
    }
}
