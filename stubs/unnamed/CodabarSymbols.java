// Stand-in for the bundled ZXing copy's Codabar tables (CodaBarReader's, package-private in ZXing): the same values, read from ZXing 3.5.3, and its membership test.
package unnamed;

public final class CodabarSymbols {
    public static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();

    // one 7-bit pattern per ALPHABET character; a set bit is a wide element
    public static final int[] CHARACTER_ENCODINGS = {
        3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14,
    };

    public static boolean contains(char[] array, char key) {
        if (array != null) {
            for (char c : array) {
                if (c == key) {
                    return true;
                }
            }
        }
        return false;
    }
}
