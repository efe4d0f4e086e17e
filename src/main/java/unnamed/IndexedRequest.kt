/*
 * Pairs a request with an integer index, both read-only.
 */
package unnamed

class IndexedRequest(val request: Request, val index: Int)
