// Stand-in for the bundled ktor copy's header values (Headers/StringValues, renamed by the build and served nowhere): names with their first values.
package unnamed

interface HeaderValues {
    fun names(): Set<String>

    fun isEmpty(): Boolean

    /** The first value under name, or null. */
    operator fun get(name: String): String?

    fun forEach(body: (String, String) -> Unit)

    /** Calls body with each name and its first value. */
    fun forEachEntry(body: (String, String) -> Unit) {
        for (name in names()) {
            get(name)?.let { body(name, it) }
        }
    }
}
