/*
 * Wraps one payload object in c_3 together with an integer kind in b_3, so that a single class can
 * serve many unrelated roles. Those roles are an ad-network builder registry, a delegate over an
 * Android text Layout, a forwarding show listener, initialization and purchase-validation
 * callbacks, a consent-update request, an MRAID markup wrapper, a bid-token HTTP request and JSON
 * settings helpers. Each secondary constructor chooses what goes into c_3 and which kind is
 * stored. Each method casts c_3 to the type it needs, so a method called on an instance built by a
 * non-matching constructor throws. c_3 is the only mutable field, and j is the only method that
 * replaces it; the companion functions work only on their arguments.
 */
package com.appodeal.ads.adapters.applovin_max.mediation.amazon

import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import com.amazon.device.ads.DTBAdSize
import com.appodeal.ads.AdNetwork
import com.appodeal.ads.AdNetworkBuilder
import com.appodeal.ads.b3
import com.appodeal.ads.ext.asList
import com.appodeal.ads.ext.jsonArray
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.ext.toMap
import com.appodeal.ads.m2
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.modules.common.internal.service.InAppPurchaseValidationResult
import com.appodeal.ads.service.ServiceError
import com.appodeal.ads.storage.m
import com.appodeal.ads.utils.Log
import com.appodeal.ads.utils.session.k
import com.appodeal.ads.w0
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.parameters.ConsentUpdateRequestParametersAsync
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.protobuf.InvalidProtocolBufferException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import com.moloco.sdk.BidToken
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.d0
import com.moloco.sdk.internal.e0
import com.moloco.sdk.internal.services.bidtoken.i
import com.moloco.sdk.internal.services.bidtoken.n
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.l
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import io.sentry.android.replay.util.g
import io.sentry.h6
import io.sentry.hints.j
import io.sentry.p0
import io.sentry.transport.h
import io.sentry.transport.q
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.aw
import unnamed.eu4
import unnamed.ny4
import unnamed.rw4
import java.io.IOException
import java.io.Serializable
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.functions.Function1

/**
 * The primary constructor takes the wrapped object and a kind number. Within this class only s
 * reads b_3: kind 2 takes the mraid.unified.a branch and any other kind takes the vast.unified.c
 * branch.
 */
class f(
@JvmField var c_3: Any?,
@JvmField val b_3: Int,
) : com.appodeal.ads.adapters.iab.utils.b, LevelPlayInitListener,
com.appodeal.ads.initializing.e, AppsFlyerInAppPurchaseValidatorListener, Flow<Any?>, OnSuccessListener<Any?>,
AdShowListener, h, g {

/**
 * Keeps only the HttpClient, with kind 19. The companion function m reads api.c_3 as an
 * HttpClient, so the instance passed to m must be built here.
 */
constructor(
    httpClient: HttpClient,
    httpRequestInfo: com.moloco.sdk.internal.services.bidtoken.m,
    deviceRequestInfo: i,
) : this(httpClient, 19)

/**
 * Stores the collector as c_3 with kind 7. It then tries to instantiate one builder per entry of
 * the network enum and publishes the resulting modules into the collector's state flow, which a, f
 * and r read later.
 */
constructor(collector: w0, reflectionClassCreator: com.appodeal.ads.utils.reflection.a) : this(collector, 7) {
    val builders = ArrayList<Pair<com.appodeal.ads.initializing.g, AdNetworkBuilder>>()
    for (network in com.appodeal.ads.initializing.g.values()) {
        // "\$builder" is a Kotlin escape for a literal "$builder", the JVM binary name of a nested
        // class called builder. For a network whose c is "p.Net", the loaded class is
        // "p.Net$builder".
        val className = network.c + "\$builder"
        // runCatching covers both a missing class and a failing no-argument constructor. Either
        // case yields a failed Result instead of an exception, so one absent adapter does not stop
        // the rest of the loop.
        val result = runCatching {
            // The flag false stops forName from running static initializers at lookup time.
            // newInstance then needs an accessible no-argument constructor.
            Class.forName(className, false, com.appodeal.ads.utils.reflection.a::class.java.classLoader).newInstance()
        }
        // A failed network is logged and left out of the registry; its absence later shows as null
        // from a and f.
        result.exceptionOrNull()?.let {
            logInternal("AdNetworkRegistry", "Error while creating instance for $network", it)
        }
        val builder = result.getOrNull() as AdNetworkBuilder?
        if (builder != null) {
            builders.add(network to builder)
        }
    }
    // c_3 is the collector that the primary constructor just stored. Its own c_3 is handed
    // unchanged to every module.
    val registry = c_3 as w0
    val modules = builders.map { (network, builder) ->
        com.appodeal.ads.initializing.c(network, builder, registry.c_3 as k)
    }
    (registry.d_3 as MutableStateFlow<Any?>).value = modules
    // The success lines are logged only after the list is published, once per kept network.
    builders.map { (network, _) ->
        logInternal("AdNetworkRegistry", "Builder for $network created successfully")
    }
}

constructor(sessionStorage: f) : this(sessionStorage, 14)

constructor(function: com.appodeal.ads.network.httpclients.f) : this(function, 15)

/**
 * w casts c_3 to m, so session saving needs an instance built by this constructor (kind 13).
 */
constructor(keyValueStorage: m) : this(keyValueStorage, 13)

/**
 * Kind 9 keeps the context provider as c_3. o passes this instance, not the provider, into aw.
 */
constructor(consentManager: ConsentManager, contextProvider: com.appodeal.ads.context.h) : this(contextProvider, 9)

/**
 * Starts c_3 as a new AtomicLong set to zero, with kind 16.
 */
constructor(timeProviderService: j) : this(AtomicLong(0L), 16)

constructor(exceptionFilters: List<*>, errorReporter: w0) : this(exceptionFilters, 17)

/**
 * Keeps only the "settings" object, or an empty JSONObject when it is missing, so t and x never
 * see a null c_3. With an empty object, t returns at once and x returns false, so no network or ad
 * type counts as disabled.
 */
constructor(json: JSONObject) : this(json.optJSONObject("settings") ?: JSONObject(), 10)

constructor(
    localAssetLoader: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g,
    contentEncoder: com.appodeal.ads.utils.reflection.a,
) : this(localAssetLoader, 21) {
    io.sentry.hints.j()
}

/**
 * Chooses c_3 from the kind alone. Kind 8 stores m2.a_5, which l later calls. Any kind not listed
 * leaves c_3 null, and a method that casts it to a non-null type will then throw. j accepts a null
 * c_3 and treats it as "not loaded yet".
 */
constructor(kind: Int) : this(
    when (kind) {
        6 -> lazy(ny4(22))
        8 -> m2.a_5
        25 -> q()
        else -> null
    },
    kind,
)

/**
 * Kind 23 wraps a Layout. c, d, e, the two-argument a and the getLine methods all read from it.
 */
constructor(layout: Layout) : this(layout, 23)

override fun a() {
}

/**
 * Looks up a network by name. It returns null when the name does not resolve to a class or when no
 * published module has that class. With an empty registry the result is always null. Every lookup
 * is logged with its result.
 */
override fun a(networkName: String): AdNetwork? {
    val adNetworkClass = com.appodeal.ads.utils.reflection.a.a(networkName) ?: return null
    val module = (((c_3 as w0).d_3 as MutableStateFlow<*>).value as Iterable<*>)
        .firstOrNull { (it as com.appodeal.ads.initializing.c).a == adNetworkClass } as com.appodeal.ads.initializing.c?
    val adNetwork = module?.f?.value as AdNetwork?
    logInternal("AdNetworkRegistry", "getAdNetwork($networkName) --> $adNetwork")
    return adNetwork
}

override fun b() {
}

/**
 * Passes the value straight to the function held in c_3.
 */
override fun b(value: com.appodeal.ads.adapters.iab.utils.a) {
(c_3 as Function1<com.appodeal.ads.adapters.iab.utils.a, Unit>)(value)
}

/**
 * Returns the colour of the ForegroundColorSpan that covers the most characters, or null when the
 * text is not Spanned or has no usable span. For spans [0,3) and [2,10), the lengths are 3 and 8,
 * so the second span's colour wins.
 */
override fun c(): Int? {
val layout = c_3 as Layout
val text = layout.text
if (text !is Spanned) {
return null
}
val text2 = layout.text
val spans = text.getSpans(0, text2.length, ForegroundColorSpan::class.java)
// Starting at Int.MIN_VALUE lets the first usable span win even when it has zero length. The
// strict > means that on a tie the earlier span returned by getSpans is kept.
var maxSpanLength = Int.MIN_VALUE
var foregroundColor: Int? = null
for (span in spans) {
val spanStart = text.getSpanStart(span)
val spanEnd = text.getSpanEnd(span)
// getSpanStart and getSpanEnd return -1 for a span no longer attached to the text, so such spans
// are skipped.
if (spanStart != -1 && spanEnd != -1) {
val spanLength = spanEnd - spanStart
if (spanLength > maxSpanLength) {
foregroundColor = span.foregroundColor
maxSpanLength = spanLength
}
}
}
if (foregroundColor != null) {
// Force the colour to be fully opaque
return foregroundColor or 0xFF000000.toInt()
}
return null
}

/**
 * Collects the wrapped flow and hands each value to the given collector through services.ua.d.
 */
override suspend fun collect(collector: FlowCollector<Any?>) {
(c_3 as Flow<*>).collect(com.appodeal.ads.services.ua.d(collector, 0))
}

override fun d(i: Int): Int {
return (c_3 as Layout).getLineVisibleEnd(i)
}

override fun e(i: Int): Int {
return (c_3 as Layout).getEllipsisCount(i)
}

/**
 * Only the second argument, a text offset, reaches getPrimaryHorizontal; the line index i plays no
 * part in the result.
 */
override fun a(i: Int, i1: Int): Float {
return (c_3 as Layout).getPrimaryHorizontal(i1)
}

/**
 * Does the same lookup as a(networkName), but also requires the module to support adType. Because
 * as binds tighter than +, the support list is d joined with the list in e.value. A network that
 * is present but lacks the type gives null.
 */
fun f(adType: AdType, networkName: String): AdNetwork? {
    val adNetworkClass = com.appodeal.ads.utils.reflection.a.a(networkName) ?: return null
    val module = (((c_3 as w0).d_3 as MutableStateFlow<*>).value as Iterable<*>)
        .firstOrNull { (it as com.appodeal.ads.initializing.c).a == adNetworkClass } as com.appodeal.ads.initializing.c?
    val adNetwork = module
        ?.takeIf { (it.d + it.e.value as List<*>).contains(adType) }
        ?.f?.value as AdNetwork?
    logInternal("AdNetworkRegistry", "getAdNetwork($networkName, $adType) --> $adNetwork")
    return adNetwork
}

override fun getLineBottom(i: Int): Int {
return (c_3 as Layout).getLineBottom(i)
}

override fun getLineCount(): Int {
return (c_3 as Layout).lineCount
}

override fun getLineStart(i: Int): Int {
return (c_3 as Layout).getLineStart(i)
}

override fun getLineTop(i: Int): Int {
return (c_3 as Layout).getLineTop(i)
}

override fun isConnected(): Boolean {
// Only a definite non-connected status gives false. An unknown status or a missing permission
// counts as connected, so neither one blocks the caller.
return when ((c_3 as h6).connectionStatusProvider.a()) {
p0.CONNECTED, p0.UNKNOWN, p0.NO_PERMISSION -> true
else -> false
}
}

/**
 * Loads the Amazon bid once; later calls return the result of the first load.
 */
suspend fun j(size: DTBAdSize, timeout: Long): Serializable? {
    (c_3 as Pair<*, *>?)?.let {
        // Any non-null c_3 short-circuits the call. If the first load timed out, c_3 stays null
        // and the next call loads again.
        logInternal("AmazonAdLoader", "all load calls except the first one are ignored")
        return it
    }
    // withTimeoutOrNull cancels the load after timeout milliseconds and yields null. That null is
    // stored too, so a timeout does not pin a result.
    val response = withTimeoutOrNull(
        timeout,
        com.appodeal.ads.adapters.applovin_max.mediation.amazon.d(size, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
    ) as Pair<*, *>?
    c_3 = response
    return response
}

suspend fun l(): Result<com.appodeal.ads.networking.f> {
    // The Result from m2.a() is mapped with mapCatching. A null JSON or a missing "services"
    // object makes requireNotNull throw, which turns into a failed Result instead of an exception.
    val response = (c_3 as m2).a()
    return response.mapCatching { json ->
        val servicesJson = requireNotNull(requireNotNull(json as JSONObject?).optJSONObject("services"))
        g(servicesJson)
    }
}

/**
 * Each of the four show callbacks logs first and then forwards to the listener in c_3. When c_3 is
 * null the event is only logged.
 */
override fun onAdClicked(molocoAd: MolocoAd) {
MolocoLogger.debug(
"AdShowListenerTrackerImpl",
"onAdClicked: ${molocoAd}",
)
(c_3 as AdShowListener?)?.onAdClicked(molocoAd)
}

override fun onAdHidden(molocoAd: MolocoAd) {
MolocoLogger.debug(
"AdShowListenerTrackerImpl",
"onAdHidden: ${molocoAd}",
)
(c_3 as AdShowListener?)?.onAdHidden(molocoAd)
}

override fun onAdShowFailed(molocoAdError: MolocoAdError) {
MolocoLogger.debug(
"AdShowListenerTrackerImpl",
"onAdShowFailed: ${molocoAdError}"
)
(c_3 as AdShowListener?)?.onAdShowFailed(molocoAdError)
}

override fun onAdShowSuccess(molocoAd: MolocoAd) {
MolocoLogger.debug(
"AdShowListenerTrackerImpl",
"onAdShowSuccess: ${molocoAd}"
)
(c_3 as AdShowListener?)?.onAdShowSuccess(molocoAd)
}

/**
 * Returns name, adapter version and version for every published module, or only for modules whose
 * joined d and e.value lists contain the type. A null type returns all modules. Because of toSet,
 * modules with equal descriptors appear once.
 */
fun r(type: AdType?): Set<com.appodeal.ads.initializing.d> {
return with(((c_3 as w0).d_3 as MutableStateFlow<*>).value as Iterable<com.appodeal.ads.initializing.c>) {
if (type != null) filter { (it.d + it.e.value as List<*>).contains(type) } else this
}
.map { module ->
val adNetwork = module.f
com.appodeal.ads.initializing.d(
(adNetwork.value as AdNetwork).name,
(adNetwork.value as AdNetwork).adapterVersion,
(adNetwork.value as AdNetwork).version,
)
}
.toSet()
.also { logInternal("AdNetworkRegistry", "All available networks for $type --> $it") }
}

/**
 * b is cleared on both outcomes, and c records whether initialization succeeded. After a failure
 * the flags read (c=false, b=false); after a success they read (true, false).
 */
override fun onInitFailed(error: LevelPlayInitError) {
logInternal("LevelPlayInitializer", "onInitFailed. Message: ${error.errorMessage}, code: ${error.errorCode}")
val initializer = c_3 as com.appodeal.ads.adapters.level_play.c
initializer.c.set(false)
initializer.b.set(false)

// The follow-up eu4 task is posted to the main looper, so it runs on the main thread whichever
// thread delivered this callback.
Handler(Looper.getMainLooper()).post(eu4(initializer, 26))
}

override fun onInitSuccess(configuration: LevelPlayConfiguration) {
logInternal("LevelPlayInitializer", "onInitSuccess")
val initializer = c_3 as com.appodeal.ads.adapters.level_play.c
initializer.c.set(true)
initializer.b.set(false)

Handler(Looper.getMainLooper()).post(eu4(initializer, 26))
}

override fun onSuccess(result: Any?) {
(c_3 as com.appodeal.ads.network.httpclients.f).invoke(result)
}

/**
 * getAndSet(false) lets only the first of the two validation callbacks resume the continuation.
 * Resuming the same continuation a second time would throw.
 */
override fun onValidateInApp() {
    val validation = c_3 as b3
    if ((validation.c_3 as AtomicBoolean).getAndSet(false)) {
        (validation.d as Continuation<Any?>).resumeWith(Result.success(InAppPurchaseValidationResult.Success("trackInApp")))
    }
    ((validation.e as b3).e as MutableStateFlow<Any?>).value = false
}

override fun onValidateInAppFailure(error: String?) {
    val validation = c_3 as b3
    // The error text, which may be null, is wrapped as a failure value. The continuation still
    // resumes with Result.success, so callers must inspect the payload.
    if ((validation.c_3 as AtomicBoolean).getAndSet(false)) {
        (validation.d as Continuation<Any?>).resumeWith(
            Result.success(
                InAppPurchaseValidationResult.Failure(
                    ServiceError.Appsflyer.PurchaseValidationError(
                        error
                    )
                )
            )
        )
    }
    ((validation.e as b3).e as MutableStateFlow<Any?>).value = false
}

suspend fun o(
tagForUnderAgeOfConsent: String?,
underTheAgeOfConsent: Boolean,
publisherPrivacyPolicyUrl: String?,
publisherName: String?,
): Result<Any?> {
// Suspends until the callback object built from the continuation is invoked by
// requestConsentInfoUpdate. Because the coroutine is cancellable, cancelling the caller ends the
// wait.
return suspendCancellableCoroutine<Result<Any?>> { continuation ->
ConsentManager.requestConsentInfoUpdate(
ConsentUpdateRequestParametersAsync(
tagForUnderAgeOfConsent,
underTheAgeOfConsent,
publisherPrivacyPolicyUrl,
publisherName,
aw(this, null, 1),
),
com.appodeal.ads.adapters.applovin_max.mediation.amazon.c(continuation)
)
}
}

/**
 * Any IOException from reading the two asset scripts propagates to the caller, and no partial
 * markup is returned.
 */
@Throws(IOException::class)
fun p(html: String): String {
// Load the MRAID scripts from local assets
val assetLoader = c_3 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g
val mraidScript = assetLoader.a("mraid.js")
val mraidBridgeScript = assetLoader.a("mraid-bridge.js")

// Replace the mraid.js script tag with the actual mraid.js code
val finalAdMarkupWithInjectedMraidScript = j.e(html).replace(
"<script src=\"mraid.js\"></script>",
"<script>" + mraidScript + "</script>",
false,
)

// The inlined markup is Base64-encoded so it can sit inside the iframe's data: URL without
// escaping quotes. trimIndent first removes the common leading indentation.
val encodedAdMarkup = Base64.encodeToString(
finalAdMarkupWithInjectedMraidScript.trimIndent().toByteArray(Charsets.UTF_8),
Base64.NO_PADDING,
)

// Wrap creative in the ad frame
return (
"\n            <script>" + mraidBridgeScript +
"</script>\n            <iframe id=\"adFrame\"\n                style=\"width:100vw; height:100vh; border:none;\"\n                src=\"data:text/html;base64," +
encodedAdMarkup +
"\"\n                sandbox=\"allow-scripts allow-same-origin\"\n            >\n            </iframe>\n        "
).trimIndent()
}

/**
 * Rebuilds the held ad message with s in one position and copies every other field from the old
 * message. It then sends the new message with what=1 to the handler reached through rw.c_3. For
 * kind 2, s is the fourth constructor argument; for any other kind it is the second.
 */
fun s(s: String, rw: rw4) {
    when (b_3) {
        2 -> {
            val ad = c_3 as com.appodeal.ads.adapters.iab.mraid.unified.a
            val newAdMessage = com.appodeal.ads.adapters.iab.mraid.unified.a(
                ad.b, ad.c, ad.d, s, ad.f, ad.g, ad.h, ad.i, ad.j, ad.k, ad.l, ad.m,
            )
            val handler = (rw.c_3 as com.appodeal.ads.adapters.iab.unified.h).f
            handler.sendMessage(handler.obtainMessage(1, newAdMessage))
        }
        else -> {
            val ad = c_3 as com.appodeal.ads.adapters.iab.vast.unified.c
            val newAdMessage = com.appodeal.ads.adapters.iab.vast.unified.c(
                ad.b, s, ad.d, ad.e, ad.g, ad.f, ad.h,
            )
            val handler = (rw.c_3 as com.appodeal.ads.adapters.iab.unified.h).f
            handler.sendMessage(handler.obtainMessage(1, newAdMessage))
        }
    }
}

/**
 * Removes every entry whose "status" or "name" appears in the "disable_networks" array for this ad
 * type. For example, with the array ["x"], an entry named "x" is removed and one named "y" stays.
 */
fun t(list: ArrayList<JSONObject>, type: AdType) {
    try {
        val disable = (c_3 as JSONObject).optJSONObject("disable_networks")
        var jsonArray = disable?.optJSONArray(com.appodeal.ads.adapters.admobmediation.customevent.b.w(type))
            ?: JSONArray()

        // When the object or the array is missing, the fallback is an empty array and the list is
        // left untouched.
        if (jsonArray.length() == 0) {
            return
        }

        val disableNetworksSet = HashSet<String?>(jsonArray.length())
        for (i in 0 until jsonArray.length()) {
            disableNetworksSet.add(jsonArray.getString(i))
        }

        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // optString with a null fallback gives null for a missing key, so an entry without
            // "status" or "name" can only match through the other field.
            val status = item.optString("status", null)
            val name = item.optString("name", null)

            if ((!status.isNullOrEmpty() && disableNetworksSet.contains(status)) ||
                (!name.isNullOrEmpty() && disableNetworksSet.contains(name))
            ) {
                iterator.remove()
            }
        }
    } catch (e: Exception) {
        // Exceptions are logged rather than thrown, so a failure part-way through can leave the
        // list only partly filtered.
        Log.log(e)
    }
}

/**
 * Save sessions strings array to preferences
 *
 * @param sessions sessions array
 */
fun w(sessions: List<*>) {
    // The session list is turned into a JSON array through session.n, which also receives this
    // instance.
    val sessionsJsonArray = jsonArray(com.appodeal.ads.utils.session.n(sessions, this))
    logInternal("SessionStorageInteractor", "Sessions list saved: $sessionsJsonArray")
    val storage = c_3 as m
    val sessionsInfoJsonString = sessionsJsonArray.toString()
    // The array is written under "sessions_array" in the Default storage and overwrites any
    // earlier value.
    storage.a.b(com.appodeal.ads.storage.c.Default).edit().putString("sessions_array", sessionsInfoJsonString).apply()
}

fun x(type: AdType): Boolean {
    val disableTypes = (c_3 as JSONObject).optJSONArray("disable_type")
    // Tests the serialized array for the quoted key, which matches a whole element only. For
    // ["video","banner"], the key "banner" gives true while "ban" gives false. A missing array
    // gives false.
    return disableTypes != null &&
        disableTypes.toString().contains("\"${com.appodeal.ads.adapters.admobmediation.customevent.b.w(type)}\"")
}

companion object {

    @JvmStatic
    fun g(json: JSONObject): com.appodeal.ads.networking.f {
        val appsflyerJson = json.optJSONObject("appsflyer")
        val appsflyer = if (appsflyerJson != null) {
            // optString without a fallback returns an empty string for a missing key, so these
            // text fields are never null.
            val devKey = appsflyerJson.optString("dev_key")
            val appId = appsflyerJson.optString("app_id")
            val adId = appsflyerJson.optString("ad_id")
            val conversionKeys = appsflyerJson.optJSONArray("conversion_keys").asList()
            val eventTracking = appsflyerJson.optBoolean("event_tracking", false)
            val adRevenueTracking = appsflyerJson.optBoolean("ad_revenue_tracking", false)
            // Every section that has a tmax uses 15000 when the key is absent.
            val tmax = appsflyerJson.optLong("tmax", 15000L)
            val mode = appsflyerJson.optString("mode")
            val internalEventTracking = appsflyerJson.optBoolean("internal_event_tracking", false)
            val trackingMode = appsflyerJson.optString("tracking_mode", "legacy")
            // The arguments are positional, so the order here, with internalEventTracking and
            // trackingMode before tmax and mode, must match the constructor.
            com.appodeal.ads.networking.b(
                devKey, appId, adId, conversionKeys, eventTracking, adRevenueTracking,
                internalEventTracking, trackingMode, tmax, mode,
            )
        } else {
            null
        }

        val adjustJson = json.optJSONObject("adjust")
        val adjust = if (adjustJson != null) {
            val appToken = adjustJson.optString("app_token")
            val events = adjustJson.optJSONObject("events").toMap()
            val environment = adjustJson.optString("environment")
            val eventTracking = adjustJson.optBoolean("event_tracking", false)
            val adRevenueTracking = adjustJson.optBoolean("ad_revenue_tracking", false)
            val tmax = adjustJson.optLong("tmax", 15000L)
            val mode = adjustJson.optString("mode")
            com.appodeal.ads.networking.a(appToken, environment, events, eventTracking, adRevenueTracking, tmax, mode)
        } else {
            null
        }

        val facebookJson = json.optJSONObject("facebook_analytics")
        val facebook = if (facebookJson != null) {
            val eventTracking = facebookJson.optBoolean("event_tracking", false)
            val adRevenueTracking = facebookJson.optBoolean("ad_revenue_tracking", false)
            val tmax = facebookJson.optLong("tmax", 15000L)
            com.appodeal.ads.networking.c(tmax, eventTracking, adRevenueTracking)
        } else {
            null
        }

        val firebaseJson = json.optJSONObject("firebase")
        val firebase = if (firebaseJson != null) {
            val configKeys = firebaseJson.optJSONArray("config_keys").asList()
            // A missing or zero "expiration_duration" becomes null rather than 0.
            val expirationDuration = firebaseJson.optLong("expiration_duration").takeIf { it != 0L }
            val eventTracking = firebaseJson.optBoolean("event_tracking", false)
            val adRevenueTracking = firebaseJson.optBoolean("ad_revenue_tracking", false)
            val adRevenueKey = firebaseJson.optString("ad_revenue_key", "custom_ad_impression")
            val tmax = firebaseJson.optLong("tmax", 15000L)
            val mode = firebaseJson.optString("mode")
            val internalEventTracking = firebaseJson.optBoolean("internal_event_tracking", false)
            com.appodeal.ads.networking.d(
                configKeys, expirationDuration, eventTracking, adRevenueTracking,
                internalEventTracking, adRevenueKey, tmax, mode,
            )
        } else {
            null
        }

        val sentryJson = json.optJSONObject("sentry_analytics")
        val sentry = if (sentryJson != null) {
            val sentryDsn = sentryJson.optString("sentry_dsn")
            val sentryEnvironment = sentryJson.optString("sentry_environment", "production")
            val collectThreads = sentryJson.optBoolean("sentry_collect_threads", false)
            val eventTracking = sentryJson.optBoolean("sentry_event_tracking", false)
            val attachViewHierarchy = sentryJson.optBoolean("attach_view_hierarchy", false)
            val breadcrumbs = sentryJson.optString("breadcrumbs", "off")
            // A missing "max_breadcrumbs" becomes 100, and a missing "breadcrumbs" mode becomes
            // "off".
            val maxBreadcrumbs = sentryJson.optInt("max_breadcrumbs", 100)
            val internalEventTracking = sentryJson.optBoolean("internal_event_tracking", false)
            val tmax = sentryJson.optLong("tmax", 15000L)
            com.appodeal.ads.networking.e(
                sentryDsn, sentryEnvironment, collectThreads, eventTracking, attachViewHierarchy,
                breadcrumbs, maxBreadcrumbs, internalEventTracking, tmax,
            )
        } else {
            null
        }

        return com.appodeal.ads.networking.f(appsflyer, adjust, facebook, firebase, sentry)
    }

    @JvmStatic
    fun h(json: JSONObject): com.appodeal.ads.utils.session.c? =
        runCatching {
            val sessionUuid = json.getString("session_uuid")
            val sessionId = json.getInt("session_id")
            val sessionUptime = json.getLong("session_uptime")
            val sessionUptimeM = json.getLong("session_uptime_m")
            val sessionStartTs = json.getLong("session_start_ts")
            val sessionStartTsM = json.getLong("session_start_ts_m")
            com.appodeal.ads.utils.session.c(
                sessionId, sessionUuid, sessionStartTs, sessionStartTsM,
                sessionUptime, sessionUptimeM, 0L, 0L, 0L,
            )
        }.getOrNull()

    @JvmStatic
    suspend fun m(api: f, url: String): Any {
        val response: HttpResponse
        try {
            val httpClient = api.c_3 as HttpClient
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.headers(com.moloco.sdk.internal.services.bidtoken.f(1))
            builder.contentType(ContentType.Application.ProtoBuf)
            builder.setBody(y())
            // l.g receives the builder together with the value 2800 before the request runs.
            l.g(builder, 2800L)
            builder.method = HttpMethod.Post
            response = HttpStatement(builder, httpClient).execute()
        } catch (e: HttpRequestTimeoutException) {
            MolocoLogger.error("BidTokenApi", "Request timeout exception", e)
            return d0(com.moloco.sdk.internal.r("bidtoken request failed due to timeout", -101))
        } catch (e: UnknownHostException) {
            MolocoLogger.error("BidTokenApi", "Unknown Host Request exception", e)
            return d0(
                com.moloco.sdk.internal.r("bidtoken request failed due to not being able to connect to host", -102)
            )
        } catch (e: Exception) {
            MolocoLogger.error("BidTokenApi", "Bid Token API Request exception", e)
            return d0(com.moloco.sdk.internal.r("bidtoken request failed due to unknown exception", -100))
        }

        if (response.status != HttpStatusCode.OK) {
            return d0(com.moloco.sdk.internal.r("bidtoken request failed", response.status.value))
        }

        try {
            val call = response.call
            // The body is read as raw bytes and then parsed as a BidTokenResponseV3.
            val body = call.body(typeInfo<ByteArray>())
            val bidResponse = BidToken.BidTokenResponseV3.parseFrom(body as ByteArray)
            val bidToken = bidResponse.bidToken
            val pk = bidResponse.pk
            // When the response has no client token configs, the shared default g.a is used.
            val clientTokenConfigs = if (bidResponse.hasClientTokenConfigs()) {
                com.moloco.sdk.internal.services.bidtoken.h(bidResponse.clientTokenConfigs.enableDbt)
            } else {
                com.moloco.sdk.internal.services.bidtoken.g.a
            }
            return e0(n(bidToken, pk, clientTokenConfigs))
        } catch (e: InvalidProtocolBufferException) {
            // A body that fails to parse is reported with code 207, the value of MultiStatus.
            return d0(com.moloco.sdk.internal.r("Bidtoken parsing failed. Reason: $e", HttpStatusCode.MultiStatus.value))
        }
    }

    /**
     * Applies the eCPM values from [json] to the networks named in [set]. Capped networks are removed;
     * an entry is left unchanged when another entry with a different id has the same network key.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun u(list: ArrayList<JSONObject>, set: HashSet<String>, json: JSONObject) {
        // An empty set leaves the list untouched.
        if (!set.isEmpty()) {
            val iterator = list.iterator()
            outer@ while (iterator.hasNext()) {
                val item = iterator.next()
                // The lookup key is "name" when it is non-empty and "status" otherwise.
                var key = item.optString("status", null)
                val name = item.optString("name", null)
                if (name != null && name.isNotEmpty()) {
                    key = name
                }
                if (key != null && key.isNotEmpty() && set.contains(key)) {
                    // When "cap" is present, true removes the entry and false sets its ecpm from
                    // json. If json lacks the key, getDouble throws JSONException to the caller.
                    if (item.has("cap")) {
                        if (item.getBoolean("cap")) {
                            iterator.remove()
                            continue
                        }
                        item.put("ecpm", json.getDouble(key))
                        continue
                    }
                    // An uncapped entry gets an ecpm only if no other entry with a different id
                    // shares its key. For two uncapped entries named "x" with ids 1 and 2, neither
                    // is changed.
                    val id = item.optString("id")
                    var itemKey = item.optString("status")
                    val itemName = item.optString("name", null)
                    if (itemName != null && itemName.isNotEmpty()) {
                        itemKey = itemName
                    }
                    for (other in list) {
                        val otherId = other.optString("id")
                        // optString returns an empty string for a missing "id", so entries without
                        // ids all count as the same entry and never block each other.
                        if (otherId != null && otherId == id) {
                            continue
                        }
                        var otherKey = other.optString("status")
                        val otherName = other.optString("name", null)
                        if (otherName != null && otherName.isNotEmpty()) {
                            otherKey = otherName
                        }
                        if (otherKey != null && otherKey == itemKey) {
                            // Leaving through the label skips the ecpm update for this entry only;
                            // the outer loop goes on to the next entry.
                            continue@outer
                        }
                    }
                    item.put("ecpm", json.getDouble(key))
                }
            }
        }
    }

    @JvmStatic
    fun y(): ByteArray {
        // Serializes a BidTokenRequestV3 with no fields set. A protobuf message with no set fields
        // encodes to zero bytes.
        return BidToken.BidTokenRequestV3.newBuilder().build().toByteArray()
    }
}
}
