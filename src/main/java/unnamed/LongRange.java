package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A closed range of longs with step 1. A range with first greater than last is empty, as EMPTY
 * (1..0) is.
 */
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
            long first = progression.first;
            if (this.first != first || this.last != progression.last) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   @Override
   public final Comparable getEndInclusive() {
      return this.last;
   }

   @Override
   public final Comparable getStart() {
      return this.first;
   }

   @Override
   public final int hashCode() {
      // Every empty range hashes to -1, consistent with equals treating all empty ranges as equal.
      if (this.isEmpty()) {
         return -1;
      }
      long first = this.first;
      long last = this.last;
      // For 1..2 the hash is 31 * 1 + 2 = 33.
      return (int)(31 * (first ^ first >>> 32) + (last ^ last >>> 32));
   }

   @Override
   public final boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public final String toString() {
      return this.first + ".." + this.last;
   }
}
