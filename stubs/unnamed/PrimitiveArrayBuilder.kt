// Stand-in for the bundled kotlinx-serialization copy's primitive array builder base (internal in kotlinx-serialization): a growable array that builds its result.
package unnamed

abstract class PrimitiveArrayBuilder {
    /** The array of the elements added so far. */
    abstract fun build(): Any

    /** Grows the storage to hold at least capacity elements. */
    abstract fun ensureCapacity(capacity: Int)

    /** Elements added so far. */
    abstract fun getSize(): Int
}
