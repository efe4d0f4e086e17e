/*
 * Carries a request's load outcome: optional ad unit, error, zero-defaulting timings.
 */
package unnamed

data class LoadResult(
    val appRequest: AppRequest,
    val adUnit: AdUnit? = null,
    val error: LoadError?,
    val requestResponseCodeNs: Long = 0L,
    val readDataNs: Long = 0L,
)
