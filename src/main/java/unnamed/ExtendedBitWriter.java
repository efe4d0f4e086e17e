/*
 * Long backgammon geometry for ByteOps: out cells 24 and 25 and no bar, so every bar index is -1
 * and the bar count is 0. A static table maps a color's track index to a board cell. For black it
 * is a half-turn, which is its own inverse, so the same lookup converts both ways. Pip counts
 * weigh each point's checkers by track index plus one.
 */
package unnamed;

/**
 * The board of long backgammon: points 0-23, white's out cell 24 and black's 25, no bar. Each
 * color runs its own track from its head (track index 23) down to 0: white's track is the board's
 * numbering, black's is turned by half a board.
 */
public final class ExtendedBitWriter extends ByteOps {
    /** lookupTable[color][i]: the cell of track index i; the same table gives a cell's track index. */
    public static final int[][] lookupTable = new int[2][24];

    static {
        for (int i = 0; i < 24; i++) {
            lookupTable[0][i] = i;
            // Example: black's track index 0 is cell 12, and 12 maps back to 0, since 12 + 12 = 24
            // wraps to 0.
            lookupTable[1][i] = (i + 12) % 24;
        }
    }

    @Override
    public final int getWhiteOutIndex() {
        return 24;
    }

    @Override
    public final int getBlackOutIndex() {
        return 25;
    }

    @Override
    public final int getBlackBarIndex() {
        return -1;
    }

    @Override
    public final int getWhiteBarIndex() {
        return -1;
    }

    @Override
    public final int barIndex(byte color) {
        return -1;
    }

    @Override
    public final int toColorIndex(byte color, int index) {
        // Indexes outside 0-23, such as the out cells or -1, pass through unchanged.
        return index < 0 || index > 23 ? index : lookupTable[color][index];
    }

    @Override
    public final int distance(int start, int end) {
        if (end == 24 || end == 25) {
            // A move to an out cell counts start + 1: from 5 that is 6.
            return start + 1;
        }
        return Math.abs(end - start);
    }

    @Override
    public final int countOnBar(byte[] points, byte color) {
        return 0;
    }

    @Override
    public final int pipCount(byte color) {
        int pips = 0;
        for (int i = 0; i <= 23; i++) {
            // Example: 2 black checkers counted on cell 0 sit at track index 12, adding 2 × 13 =
            // 26 pips.
            pips += countCheckers(i, color, points) * (lookupTable[color][i] + 1);
        }
        return pips;
    }
}
