// Stand-in for an obfuscated helper class of the bundled SDKs (Sentry's package; not served by any registry): only the members this code calls.
package io.sentry.config

import com.appodeal.consent.networking.ConsentFormRequest
import com.appodeal.consent.networking.ConsentFormResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import com.moloco.sdk.internal.Failure
import com.moloco.sdk.internal.publisher.nativead.model.NativeAsset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.StaticAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.a as StaticWebView
import unnamed.LazyValue2

object a {
    // Runs the consent form request; no consent server is reachable here.
    suspend fun r(request: ConsentFormRequest): Result<ConsentFormResponse> =
        Result.failure(IllegalStateException("No consent server"))

    // Sends an SDK request; no ad server is reachable here.
    suspend fun o(request: Any): Result<JSONObject?> = Result.failure(IllegalStateException("No ad server"))

    fun <T> M(flow: Flow<T>): Flow<T> = flow

    // Prepares a native ad asset; no ad server is reachable here.
    suspend fun s(asset: NativeAsset, assets: LazyValue2, timeMillis: Long): Any =
        Failure(StaticAdError.STATIC_AD_UNKNOWN_ERROR)

    // Loads the markup into the ad's web view; there is no web view here.
    fun C(view: StaticWebView, markup: String) {
    }
}
