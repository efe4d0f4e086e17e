/*
 * Loads consent information by sending a consent form request built from the resolved context, the
 * parameters and the cache, together with a path for a cached form file. The response's CMP type
 * decides the result: Ump starts a second suspending UMP consent request, and None wraps the
 * returned status. Exceptions thrown along the way come back as a failed Result through
 * runCatching.
 */
package com.appodeal.consent.networking

import com.appodeal.ads.AppsFlyerTracker
import com.appodeal.ads.adapters.admobmediation.customevent.AdMobCustomEventHelper
import com.appodeal.ads.utils.reflection.UmpConsentInfoRequester
import com.appodeal.consent.CmpType
import com.appodeal.consent.ConsentInformation
import com.appodeal.consent.ConsentInformationNone
import com.appodeal.consent.ConsentInformationUmp
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.appodeal.consent.cache.IabPreferenceCache
import java.io.File

internal class FileLoader {

    suspend fun load(
        params: ConsentUpdateRequestParameters,
        cache: IabPreferenceCache,
    ): Result<ConsentInformation> {
        return runCatching {
            val context = AdMobCustomEventHelper.resolveContext(params)
            val attributionProvider = AppsFlyerTracker(context, params, cache)

            // mkdirs creates the directory if it is missing, and its boolean result is ignored, so
            // a failure here does not stop the request.
            val formDir = context.cacheDir.resolve("stack_consent_dir")
            formDir.mkdirs()
            val formFile = File(context.cacheDir.resolve("stack_consent_dir"), "form.html")
            val formFilePath = formFile.absolutePath

            // A failed request is handed back to the caller unchanged
            val response = io.sentry.config.a.r(ConsentFormRequest(attributionProvider, formFilePath))
                .getOrElse { return Result.failure(it) }
            AdMobCustomEventHelper.log("[FileLoader] - Response: $response", null)

            // There is no else branch, so any new CmpType value needs its own case here.
            when (response.cmpType) {
                CmpType.Ump -> {
                    AdMobCustomEventHelper.log("[FileLoader] - UMP.", null)
                    ConsentInformationUmp(params.loadUmpConsentInformation())
                }
                CmpType.None -> {
                    AdMobCustomEventHelper.log(
                        "[FileLoader] - None. Status ${response.status}, Consent Form file: $formFilePath",
                        null,
                    )
                    ConsentInformationNone(response.status)
                }
            }
        }
    }

    /**
     * Written as an extension on the parameters, and any exception from the requester is caught by
     * load's runCatching.
     */
    private suspend fun ConsentUpdateRequestParameters.loadUmpConsentInformation() =
        UmpConsentInfoRequester().request(this)

}
