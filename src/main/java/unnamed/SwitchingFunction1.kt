/*
 * Implements a single-argument function whose branch is fixed at construction by an integer tag,
 * so one class can stand in for many small callbacks. Every branch casts first, second and arg to
 * the types it expects, so a mismatched tag and argument fails with ClassCastException only when
 * invoked. Several branches fill a JsonObjectBuilder passed in as arg, others forward to static
 * helpers and return their result, and tag 8 delivers parsed data to a callback at most once.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.os.BaseBundle
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxNetworkResponseInfo
import com.appodeal.ads.MediaAssets
import com.appodeal.ads.ext.JsonObjectBuilder
import com.appodeal.ads.ext.jsonObject
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.ext.toMap
import com.ogury.ad.OguryRewardedAd
import com.ogury.ad.OguryRewardedAdListener
import kotlin.jvm.internal.Ref
import org.bidon.sdk.ads.banner.render.AdRendererImpl
import org.json.JSONObject

/**
 * Single function object that dispatches on [tag] to one of several callbacks,
 * using [first] and [second] as the captured values.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingFunction1(
    val tag: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // The else branch catches every tag outside 0..13, negatives included, so an unexpected
        // tag still reaches the last helper and its casts.
        when (tag) {
            // Tag 0 removes second's pending posts from the handler held by first without running
            // them, returning Unit like every side-effect-only branch.
            0 -> {
                (first as HandlerHolder).handler.removeCallbacks(second as TaskRunnable3)
                return Unit
            }
            // Tags 1, 2, 3, 10, 11, 12, 13 and else only cast the three values, call a static
            // helper and return its result unchanged.
            1 -> return OguryRewardedAd.a(
                first as OguryRewardedAdListener,
                second as OguryRewardedAd,
                arg as com.ogury.ad.internal.g8
            )
            // Tags 2 and 3 name the same helper, and the cast types of second and arg pick which
            // overload runs.
            2 -> return com.ogury.ad.common.a.a(
                first as com.ogury.ad.common.a,
                second as Context,
                arg as com.ogury.ad.internal.z7
            )
            3 -> return com.ogury.ad.common.a.a(
                first as com.ogury.ad.common.a,
                second as com.ogury.ad.internal.v,
                arg as Throwable
            )
            4 -> {
                val countryCode = first as String
                val ad = second as MaxAd
                val builder = arg as JsonObjectBuilder
                // Each call passes one key with a value read from the ad; nullable properties are
                // passed as they are.
                builder.hasValue("country_code", countryCode)
                builder.hasValue("placement", ad.placement)
                builder.hasValue("network_name", ad.networkName)
                builder.hasValue("network_placement", ad.networkPlacement)
                builder.hasValue("dsp_name", ad.dspName)
                builder.hasValue("ad_unit_id", ad.adUnitId)
                builder.hasValue("creative_identifier", ad.creativeId)
                builder.hasValue("ad_review_creative_identifier", ad.adReviewCreativeId)
                builder.hasValue("dsp_identifier", ad.dspId)
                // The nested object is built by a separate lambda given the same ad and tag 8, and
                // is added after all the flat keys.
                builder.hasObject(
                    "bidon_data",
                    jsonObject(SwitchingLambda(ad, 8) as JsonObjectBuilder.() -> Unit)
                )
                return Unit
            }
            5 -> {
                val keys = first as Set<String>
                val responseInfo = second as MaxNetworkResponseInfo
                val builder = arg as JsonObjectBuilder
                for (key in keys) {
                    // Credentials are re-read for each key; when they are null, every key is still
                    // passed with null, so {"app_id", "sdk_key"} yields two null entries.
                    val credentials: BaseBundle? = responseInfo.credentials
                    builder.hasValue(key, credentials?.get(key))
                }
                return Unit
            }
            6 -> {
                val nativeAd = first as com.appodeal.ads.nativead.a
                val onLoaded = second as com.appodeal.ads.l0
                val loadedMediaAssets = arg as MediaAssets
                // The loaded assets are copied into the existing MediaAssets instance rather than
                // replacing it, and onLoaded runs only after all three fields are set.
                val mediaAssets = nativeAd.b.mediaAssets
                mediaAssets.icon = loadedMediaAssets.icon
                mediaAssets.mainImage = loadedMediaAssets.mainImage
                mediaAssets.video = loadedMediaAssets.video
                onLoaded.invoke()
                return Unit
            }
            7 -> {
                val preferences = first as SharedPreferences
                val prefix = second as String
                val builder = arg as JsonObjectBuilder
                // startsWith with ignoreCase false is case-sensitive: prefix "pref_" keeps
                // "pref_size" but drops "Pref_size"; values of any type are passed as stored.
                preferences.all
                    .filter { (key, _) -> key.startsWith(prefix, false) }
                    .forEach { (key, value) -> builder.hasValue(key, value) }
                return Unit
            }
            8 -> {
                // first is unused here; second holds the callback shared with the caller through
                // Ref, so clearing it is visible outside this branch.
                val callbackRef = second as Ref.ObjectRef<((Any?) -> Any?)?>
                val data = arg as String
                logInternal("AppsflyerService", "conversionData received from callback: $data")
                // Blank text and text that JSONObject rejects both give null, the exception is
                // swallowed, and the callback stays set for a later call.
                val json = if (!data.isBlank()) {
                    try {
                        JSONObject(data)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (json != null) {
                    // The callback receives the map form of the JSON and is cleared only after it
                    // returns, so any later valid payload is ignored.
                    callbackRef.element?.invoke(json.toMap())
                    callbackRef.element = null
                }
                return Unit
            }
            9 -> {
                val cache = first as com.appodeal.consent.cache.c
                val prefix = second as String
                val builder = arg as JsonObjectBuilder
                // Same case-sensitive prefix filtering as tag 7, but over the map returned by all
                // on the cache's b.
                cache.b.all
                    .filter { (key, _) -> key.startsWith(prefix, false) }
                    .forEach { (key, value) -> builder.hasValue(key, value) }
                return Unit
            }
            10 -> return com.ogury.ad.internal.d4.a(
                first as com.ogury.ad.internal.d4,
                second as List<Nothing>,
                arg as Throwable
            )
            // Tags 11 and 12 forward to two different helpers of the same renderer, with arg as an
            // Activity or a Point respectively.
            11 -> return AdRendererImpl.a(
                first as AdRendererImpl,
                second as Activity,
                arg as Activity
            )
            12 -> return AdRendererImpl.e(
                first as AdRendererImpl,
                second as () -> Unit,
                arg as Point
            )
            13 -> return com.ogury.ad.internal.s6.a(
                first as com.ogury.ad.internal.s6,
                second as Activity,
                arg as com.ogury.ad.internal.z7.e
            )
            else -> return com.ogury.ad.internal.x2.a(
                first as com.ogury.ad.internal.x2,
                second as com.ogury.ad.internal.d5,
                arg as com.ogury.ad.internal.e
            )
        }
    }
}
