package unnamed

import com.google.android.exoplayer2.upstream.cache.CacheSpan

object CacheSpanComparator : (CacheSpan, CacheSpan) -> Int {
    // Orders by last touch time, falling back to the span's own ordering
    override fun invoke(p1: CacheSpan, p2: CacheSpan): Int {
        val timestamp1 = p1.lastTouchTimestamp
        val timestamp2 = p2.lastTouchTimestamp
        // Diff is only tested for zero; the sign comes from a direct comparison, so overflow in
        // the subtraction cannot flip the order. Earlier-touched spans sort first.
        val diff = timestamp1 - timestamp2
        return if (diff == 0L) {
            p1.compareTo(p2)
        } else {
            if (timestamp1 < timestamp2) -1 else 1
        }
    }
}
