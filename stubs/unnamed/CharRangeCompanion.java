// Stand-in for kotlin.ranges.CharRange.Companion, whose constructor is synthetic and so can't be called from Java: no members are called.
package unnamed;

public final class CharRangeCompanion {
    public CharRangeCompanion(Object marker) {
    }
}
