/*
 * A mutable map entry whose key is fixed and whose value changes only through setValue, which
 * returns the previous value.
 */
package unnamed

class PairEntry<K, V>
    (override val key: K, value: V) :
    MutableMap.MutableEntry<K, V> {
    override fun setValue(newValue: V): V {
        val old = value
        value = newValue
        return old
    }

    override var value: V = value
        private set

    override fun toString(): String {
        return "$key=$value"
    }

    override fun hashCode(): Int {
        // Adds the key hash, 527 and the value hash. A null key or value throws
        // NullPointerException here.
        return key!!.hashCode() + 527 + value!!.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Matches any Map.Entry with an equal key and value, not only a PairEntry.
        if (other is Map.Entry<*, *>) {
            val that = other
            return that.key == key && that.value == value
        }
        return false
    }
}
