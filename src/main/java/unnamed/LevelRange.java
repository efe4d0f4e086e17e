/*
 * An inclusive band of career levels that can test whether a level falls inside it. equals,
 * hashCode and compareTo all use both ends, so ranges sort and hash consistently.
 */
package unnamed;

/**
 * A range of career levels, minLevel to maxLevel inclusive; a maxLevel of 0 has no upper end.
 * Ranges sort by their lower end, then their upper end.
 */
public final class LevelRange implements Comparable<LevelRange> {
    public final Integer minLevel;
    public final Integer maxLevel;

    public LevelRange(int minLevel, int maxLevel) {
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }

    public final boolean contains(int level) {
        // With maxLevel 0 only the lower end counts: range 10..0 holds 10 and 500 but not 9, while
        // 3..7 holds 3 through 7.
        return level >= minLevel && (maxLevel == 0 || level <= maxLevel);
    }

    @Override
    public final int compareTo(LevelRange other) {
        int byMin = Integer.compare(minLevel, other.minLevel);
        return byMin != 0 ? byMin : Integer.compare(maxLevel, other.maxLevel);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof LevelRange && minLevel.equals(((LevelRange) o).minLevel)
                && maxLevel.equals(((LevelRange) o).maxLevel);
    }

    @Override
    public final int hashCode() {
        // Both Integers are unboxed, so 2..5 hashes to 2*31+5 = 67.
        return minLevel * 31 + maxLevel;
    }

    @Override
    public final String toString() {
        return "LevelRange{" + minLevel + ".." + maxLevel + "}";
    }
}
