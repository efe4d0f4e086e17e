// Stand-in for the bundled ZXing copy's Aztec mode tables (HighLevelEncoder's, package-private in ZXing): the same values, read from ZXing 3.5.3. A latch entry holds the bit count in its high 16 bits and the code in its low 16.
package unnamed;

public final class ModeTables {
    public static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    public static final int[][] LATCH_TABLE = {
        {0, 327708, 327710, 327709, 656318},
        {590318, 0, 327710, 327709, 656318},
        {262158, 590300, 0, 590301, 932798},
        {327709, 327708, 656318, 0, 327710},
        {327711, 656380, 656382, 656381, 0},
    };

    // -1 where no shift exists from one mode to the other
    public static final int[][] SHIFT_TABLE = {
        {-1, -1, -1, -1, 0, -1},
        {28, -1, -1, -1, 0, -1},
        {15, -1, -1, -1, 0, -1},
        {-1, -1, -1, -1, 0, -1},
        {-1, -1, -1, -1, -1, -1},
        {-1, -1, -1, -1, -1, -1},
    };
}
