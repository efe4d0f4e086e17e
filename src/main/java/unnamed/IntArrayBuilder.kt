/*
 * Accumulates ints in a growable array, then builds an unsigned-int array trimmed to the filled
 * length.
 */
package unnamed

public class IntArrayBuilder : PrimitiveArrayBuilder() {
    public lateinit var storage: IntArray

    @JvmField
    public var size = 0

    override fun build(): Any {
        val newStorage = storage.copyOf(size)
        return newStorage.asUIntArray()
    }

    override fun ensureCapacity(capacity: Int) {
        val currentStorage = storage
        if (currentStorage.size < capacity) {
            val doubledCapacity = currentStorage.size * 2
            // Grows to at least double the current size. From size 4, a request for 5 becomes 8
            // and a request for 20 becomes 20. An empty array grows straight to the requested
            // capacity.
            val newCapacity = if (capacity < doubledCapacity) doubledCapacity else capacity
            storage = currentStorage.copyOf(newCapacity)
        }
    }

    override fun getSize(): Int = size
}
