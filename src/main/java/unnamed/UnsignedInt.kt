package unnamed

@JvmInline
value class UnsignedInt(val raw: Int) : Comparable<UnsignedInt> {
    // Flipping the sign bit makes the signed order match the unsigned one
    override fun compareTo(other: UnsignedInt): Int {
        // For example, -1 (0xFFFFFFFF) sorts above 1.
        return (raw xor Int.MIN_VALUE).compareTo(other.raw xor Int.MIN_VALUE)
    }

    override fun toString(): String {
        // Masking keeps the low 32 bits, so raw -1 prints 4294967295.
        return (raw.toLong() and 0xFFFFFFFFL).toString()
    }

    companion object UnsignedIntCompanion
}
