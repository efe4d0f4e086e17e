/*
 * Iterates a boolean array in order without boxing, advancing a public index.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.BooleanIterator

public class BooleanArrayIterator(
    public val array: BooleanArray
) : BooleanIterator() {
    public var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextBoolean(): Boolean {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so that a failed call leaves index and hasNext unchanged.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
