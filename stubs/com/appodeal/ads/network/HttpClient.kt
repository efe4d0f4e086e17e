// Stand-in for the Appodeal SDK's HTTP client type (not served by any registry): only the members this code names.
package com.appodeal.ads.network

interface HttpClient {
    enum class Method {
        GET, POST
    }

    /** The client that sends protobuf request bodies. */
    interface Proto {
        suspend fun enqueue(
            method: Method, url: String, body: ByteArray, connectTimeout: Long, readTimeout: Long,
            handler: NetworkResponseHandler, useCache: Boolean
        ): Result<Any?>
    }
}
