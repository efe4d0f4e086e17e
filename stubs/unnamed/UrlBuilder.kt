// Stand-in for the bundled ktor copy's URL builder and parameter builders (renamed by the build and served nowhere):
// only the members this code uses.
package unnamed

class UrlBuilder {
    var scheme: String = "http"
    var host: String = "localhost"
    /** 0 means the scheme's default port. */
    var port: Int = 0
    var pathSegments: List<String> = emptyList()
    var username: String? = null
    var password: String? = null
    var headers: HeadersBuilder = HeadersBuilder(0)
    var headersView: HeadersView = HeadersView(headers)
    var fragment: String = ""
    /** Whether the URL ends in a bare '?'. */
    var query: Boolean = false
}

/** Values by name, in the order they were added. */
class HeadersBuilder(size: Int) {
    val values = LinkedHashMap<String, MutableList<String>>(size)

    fun append(name: String, value: String) {
        values.getOrPut(name) { ArrayList() }.add(value)
    }
}

/** A view of a builder's values. */
class HeadersView(val builder: HeadersBuilder)

object BuilderUtils {
    /** Adds every value of source to target. */
    fun appendAll(target: HeadersBuilder, source: HeadersBuilder): HeadersBuilder {
        for ((name, list) in source.values) {
            list.forEach { target.append(name, it) }
        }
        return target
    }
}
