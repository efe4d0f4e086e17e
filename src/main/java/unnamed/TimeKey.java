/*
 * Instances are equal, and hash alike, exactly when their long values match.
 */
package unnamed;

public final class TimeKey extends AdRequest2 {
    public long value;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof TimeKey) && this.value == ((TimeKey) obj).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.value;
        // Folding the high 32 bits into the low ones matches Long.hashCode; for example,
        // 4294967296 hashes to 1.
        return (int) (j ^ (j >>> 32));
    }
}
