/*
 * A header set that is always empty: it has no names, every get returns null, and isEmpty is true.
 */
package unnamed

object EmptyHeaders : HeaderValues {
    override fun names(): Set<String> = emptySet()

    override fun isEmpty(): Boolean = true

    override fun get(name: String): String? = null

    override fun forEach(body: (String, String) -> Unit) = forEachEntry(body)

    override fun toString(): String = "Headers ${names()}"
}
