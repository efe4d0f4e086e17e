/*
 * Gives the backgammon board fixed cell numbers: the bars are 24 plus the colour byte, the out
 * cells are 26 and 27, and points keep their own numbers for both colours. distance counts pips
 * between two cells, including bearing off. pipCount adds up every checker's remaining distance
 * for one colour.
 */
package unnamed;

/**
 * The board of classic backgammon: points 0-23, white's bar 24, black's bar 25, white's out cell 26
 * and black's 27. White moves from 23 down to 0, black from 0 up to 23, both on the board's own
 * numbers.
 */
public final class BitWriter extends ByteOps {
    @Override
    public final int getWhiteOutIndex() {
        return 26;
    }

    @Override
    public final int getBlackOutIndex() {
        return 27;
    }

    // The callers count from the bar they name black as bar minus target and from the one they name
    // white as target plus one: these are the bars of white's checkers (entering 23 down) and of
    // black's (entering 0 up).
    @Override
    public final int getBlackBarIndex() {
        return 24;
    }

    @Override
    public final int getWhiteBarIndex() {
        return 25;
    }

    @Override
    public final int barIndex(byte color) {
        // Colour 0 gives 24 and colour 1 gives 25.
        return 24 + color;
    }

    @Override
    public final int toColorIndex(byte color, int index) {
        // Points need no mirroring on this board, so both colours use the same numbers.
        return index;
    }

    @Override
    public final int distance(int start, int end) {
        if (end == 26) {
            // Bearing off to 26 from point 2 takes 3 pips.
            return start + 1;
        } else if (end == 27) {
            // Bearing off to 27 from point 21 takes 3 pips.
            return 24 - start;
        }
        // Between two points the distance is the absolute gap; for example, 20 to 17 is 3.
        return Math.abs(end - start);
    }

    @Override
    public final int countOnBar(byte[] points, byte color) {
        return countCheckers(24 + color, color, points);
    }

    @Override
    public final int pipCount(byte color) {
        // Each checker on the bar counts 25 pips.
        int pips = 25 * countCheckers(24 + color, color, points);
        for (int i = 0; i <= 23; i++) {
            // Colour 0 counts i + 1 per checker and any other colour counts 24 - i. For example,
            // two colour-0 checkers on point 5 add 12 pips.
            pips += countCheckers(i, color, points) * (color == 0 ? i + 1 : 24 - i);
        }
        return pips;
    }
}
