/*
 * Wipes stored consent data in a fixed order: IAB values through the application context, then
 * CCPA values, then each key in cacheEntries through clearUnused.
 */
package com.appodeal.consent.revoke

import android.content.Context
import com.appodeal.consent.cache.IabPreferenceCache
import com.appodeal.consent.cache.cacheEntries

class CacheClearCoroutine(
    private val cache: IabPreferenceCache,
    private val context: Context,
) {
    suspend fun run() {
        cache.clearIab(context.applicationContext)
        cache.clearCcpa()

        cacheEntries.forEach { cache.clearUnused(it) }
    }
}
