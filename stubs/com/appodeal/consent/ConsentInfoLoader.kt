// Stand-in for Appodeal's consent info loader (not served by any registry): no consent server is reachable here, so loading fails.
package com.appodeal.consent

class ConsentInfoLoader {
    suspend fun a(parameters: ConsentUpdateRequestParameters, preferences: Any?): Result<ConsentInformation> =
        Result.failure(ConsentManagerError.RequestError("No consent server"))
}
