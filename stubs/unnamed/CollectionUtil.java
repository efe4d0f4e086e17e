// Stand-in for the bundled Guava copy's map sizing helper (package-private in Guava).
package unnamed;

public final class CollectionUtil {
    /** A hash table capacity that holds expectedSize entries without growing. */
    public static int capacity(int expectedSize) {
        // Guava rejects a negative size and returns Integer.MAX_VALUE for very large ones; this
        // stub does neither.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return (int) Math.ceil(expectedSize / 0.75);
    }
}
