package unnamed

import org.json.JSONObject

class ResponseChain {
    /**
     * Filters are chains themselves, so chains can nest.
     */
    val filters = ArrayList<ResponseChain>()

    // Runs the response through each filter in order, feeding each result into the next.
    fun apply(response: JSONObject): JSONObject {
        var response = response
        for (filter in filters) {
            response = filter.apply(response)
        }
        // An empty filter list returns the same input object.
        return response
    }

}
