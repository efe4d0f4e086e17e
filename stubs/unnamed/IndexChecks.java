// Stand-in for the bundled Guava copy's index check (Preconditions.checkPositionIndex, renamed by the build; Guava is not on the class path).
package unnamed;

public final class IndexChecks {
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            // Guava's message differs, and Guava throws IllegalArgumentException for a negative
            // size.
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + size);
        }
        return index;
    }
}
