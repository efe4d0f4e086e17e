/*
 * Represents a closed range of longs with step 1, built on Kotlin's LongProgression. It is empty
 * whenever first exceeds last, and EMPTY is the range 1..0. equals and hashCode treat all empty
 * ranges as one value.
 */
package unnamed;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.LongProgression;

import org.jetbrains.annotations.NotNull;

public final class LongRange extends LongProgression implements ClosedRange {
   @NotNull
   public static final LongRangeCompanion Companion = new LongRangeCompanion(null);
   public static final LongRange EMPTY = new LongRange(1L, 0L);

   public LongRange(long start, long endInclusive) {
      super(start, endInclusive, 1L);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof LongRange) {
         // two empty ranges are equal regardless of their bounds
         if (!this.isEmpty() || !((LongRange)other).isEmpty()) {
            LongProgression progression = (LongRange)other;
            long first = progression.getFirst();
            if (getFirst() != first || getLast() != progression.getLast()) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   @Override
   public final Comparable getEndInclusive() {
      return getLast();
   }

   @Override
   public final Comparable getStart() {
      return getFirst();
   }

   @Override
   public final boolean contains(Comparable value) {
      // The cast means any non-Long argument throws ClassCastException. The bounds are inclusive
      // at both ends.
      long v = (Long) value;
      return getFirst() <= v && v <= getLast();
   }

   @Override
   public final int hashCode() {
      if (this.isEmpty()) {
         // Every empty range hashes to -1, which keeps hashCode consistent with equals.
         return -1;
      }
      long first = getFirst();
      long last = getLast();
      // Each long's high and low halves are folded together with xor before combining. For
      // example, 1..3 gives 31 * 1 + 3 = 34.
      return (int)(31 * (first ^ first >>> 32) + (last ^ last >>> 32));
   }

   @Override
   public final boolean isEmpty() {
      return getFirst() > getLast();
   }

   @Override
   public final String toString() {
      // Prints the bounds even when the range is empty, so EMPTY prints as 1..0.
      return getFirst() + ".." + getLast();
   }
}
