// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.utils.reflection

import com.appodeal.consent.ConsentUpdateRequestParameters

class UmpConsentInfoRequester {
    // The UMP consent information for these parameters; none here.
    suspend fun request(params: ConsentUpdateRequestParameters): Any? = null
}
