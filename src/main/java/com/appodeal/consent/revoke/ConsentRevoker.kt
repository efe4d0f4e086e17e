/*
 * Undoes stored consent in a way that depends on which kind of consent information was loaded, and
 * reports any thrown exception as a failed Result.
 */
package com.appodeal.consent.revoke

import android.content.Context
import com.appodeal.consent.ConsentInformation
import com.appodeal.consent.ConsentInformationNone
import com.appodeal.consent.ConsentInformationUmp
import com.appodeal.consent.cache.IabPreferenceCache
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsentRevoker {
    suspend fun revoke(
        context: Context,
        cache: IabPreferenceCache,
        consentInfo: ConsentInformation?,
    ): Result<Unit> = runCatching {
        when (consentInfo) {
            // With no consent information there is nothing to revoke, and the result is still a
            // success.
            null -> {}
            is ConsentInformationUmp -> UserMessagingPlatform.getConsentInformation(context).reset()
            is ConsentInformationNone -> withContext(Dispatchers.IO) {
                CacheClearCoroutine(cache, context).run()
            }
        }
    }
}
