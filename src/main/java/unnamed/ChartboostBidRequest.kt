/*
 * Builds a Chartboost bid request and reads its reply on top of NetworkRequest, and the
 * constructor used decides which of those two jobs an instance does. Instances made with the
 * six-argument constructor override only request creation and use the base class for parsing and
 * afterRequest. Instances made with the seven-argument constructor use the base request but parse
 * the reply into a JSONObject themselves and skip the base afterRequest.
 */
package unnamed

import java.security.NoSuchAlgorithmException
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject

class ChartboostBidRequest : NetworkRequest {
    // 0 sends the JSON body with Chartboost headers, 1 parses the bid response.
    val variant: Int
    constructor(
        endpoint: String,
        path: String,
        config: RequestConfig,
        scheduler: RequestScheduler,
        callback: RequestCallback,
        eventTracker: EventTracker
    ) : super(endpoint, path, config, scheduler, callback, eventTracker) {
        this.variant = 0
    }
    constructor(
        endpoint: String,
        path: String,
        config: RequestConfig,
        scheduler: RequestScheduler,
        callback: RequestCallback,
        eventTracker: EventTracker,
        i: Int
    ) : super(endpoint, path, config, scheduler, callback, eventTracker, i) {
        this.variant = 1
    }

    private fun reset() {
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createRequest(): RequestData {
        // Only variant 0 builds its own request; variant 1 goes through the base createRequest.
        return when (this.variant) {
            0 -> {
                val headers = mapOf(
                    "Accept" to "application/json",
                    "X-Chartboost-Client" to "Chartboost-Android-SDK  9.8.3",
                    "X-Chartboost-API" to "9.8.3"
                )
                val jsonArray = this.jsonBody
                // A null jsonBody gives a null body rather than an empty array; otherwise the JSON
                // text is encoded as UTF-8.
                val body = jsonArray?.toString()?.toByteArray(Charsets.UTF_8)

                RequestData(headers, body, "application/json", 28)
            }
            else -> super.createRequest()
        }
    }

    override fun parseResponse(response: HttpResponse?): ParsedResponse {
        return when (this.variant) {
            1 -> {
                try {
                    // A null response or body becomes empty bytes, so JSONObject("") throws and
                    // the call ends in the No Bid error rather than a null-pointer failure.
                    val responseBytes = response?.body ?: ByteArray(0)
                    val responseBody = String(responseBytes, Charsets.UTF_8)

                    val responseObj = JSONObject(responseBody)

                    ParsedResponse(responseObj, null)
                } catch (e: JSONException) {
                    Logger.error("parseServerResponse", e)

                    // Any JSON that cannot be parsed is reported as an HTTP_NOT_FOUND "No Bid"
                    // error with no response object.
                    ParsedResponse(null, RequestError(NetworkError.HTTP_NOT_FOUND, "No Bid"))
                }
            }
            else -> super.parseResponse(response)
        }
    }

    override fun afterRequest() {
        when (this.variant) {
            // Variant 1 does nothing here, so the base afterRequest never runs for it.
            1 -> {
            }
            else -> super.afterRequest()
        }
    }
}
