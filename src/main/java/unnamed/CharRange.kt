@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * A range of characters.
 *
 * @property start The minimum value in the range.
 * @property endInclusive The maximum value in the range (inclusive).
 *
 * @constructor Creates a range from the specified [start] and [endInclusive] values.
 */
class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1), ClosedRange<Char> {

    override val start: Char get() = first
    override val endInclusive: Char get() = last

    /**
     * For example, 'b'..'a' is empty.
     */
    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal, whatever their bounds.
     */
    override fun equals(other: Any?): Boolean =
        other is CharRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (first.code) + last.code)

    override fun toString(): String = "$first..$last"

    companion object {
        @JvmField
        val companionInstance: CharRangeCompanion = CharRangeCompanion(null)

        init {
            // builds an empty range (start after end); the instance is not kept
            CharRange('\u0001', '\u0000')
        }
    }
}
