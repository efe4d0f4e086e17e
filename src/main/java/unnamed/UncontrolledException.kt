/*
 * Carries a URL and a required cause; toString shows the cause's text, else "No cause".
 */
package unnamed

class UncontrolledException(val url: String, cause: Exception) : NetworkException("Uncontrolled error", cause, 1) {
    override fun toString(): String {
        val cause = cause
        if (cause != null) return cause.toString()
        return "No cause"
    }

}
