// Stand-in for kotlin.ranges.LongRange.Companion, whose constructor is synthetic and so can't be called from Java: no members are called.
package unnamed;

public final class LongRangeCompanion {
    public LongRangeCompanion(Object marker) {
    }
}
